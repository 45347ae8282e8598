/*
 * Describes one interactive question item as a Realm object that Gson fills from JSON through the
 * keys in @SerializedName. It carries question and answer text, explanations for correct and
 * incorrect answers, and scoring numbers. It also carries nine Realm lists for options, left and
 * right sides, answer numbers and nested QuestionData. Each public getter and setter forwards to a
 * realmGet$ or realmSet$ accessor, which a managed Realm proxy can override to reach the stored
 * row. No method checks or combines fields, so consistency between them rests on the JSON source.
 */
package com.torlania.java.models.course;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RealmList;

public class InteractionContentData extends RealmObject {
    /**
     * This comes from the JSON key lhs_rhs and is kept as a flat list of strings, separate from
     * the lhs and rhs lists below. Nothing here keeps the three lists in step.
     */
    @SerializedName("lhs_rhs")
    private RealmList<String> answerPairs;

    @SerializedName("answer_text")
    private String answerText;

    @SerializedName("code")
    private String code;

    /**
     * This uses the key components and holds the same element type as questionData, but it is a
     * separate list. The two are filled independently.
     */
    @SerializedName("components")
    private RealmList<QuestionData> componentData;

    @SerializedName("content")
    private String content;

    /**
     * content_type and type are separate keys and fields; nothing here derives one from the other.
     */
    @SerializedName("content_type")
    private String contentType;

    @SerializedName("correct_explanation")
    private String correctExplanation;

    /**
     * This is a boxed Integer and is null when the JSON lacks each_question_score. Unboxing a null
     * into int throws NullPointerException.
     */
    @SerializedName("each_question_score")
    private Integer eachQuestionScore;

    /**
     * This is kept as a raw string from fib_type; no enum or allowed set of values is checked
     * here.
     */
    @SerializedName("fib_type")
    private String fibType;

    @SerializedName("incorrect_explanation")
    private String incorrectExplanation;

    /**
     * These are the left-side strings under the key lhs. No code here ties their length to rhs, so
     * a caller pairing them by index must check both sizes.
     */
    @SerializedName("lhs")
    private RealmList<String> lhs;

    @SerializedName("option")
    private RealmList<String> option;

    /**
     * Like fib_type, option_type is a free string, so a String.equals comparison must match the
     * JSON text exactly.
     */
    @SerializedName("option_type")
    private String optionType;

    @SerializedName("output")
    private String output;

    /**
     * This is boxed like the score above, so a missing passing_score reads as null, not 0.
     */
    @SerializedName("passing_score")
    private Integer passingScore;

    /**
     * This holds a single answer as a boxed index. Nothing bounds it against the size of option,
     * so a caller indexing with it must check the range first.
     */
    @SerializedName("answer_index")
    private Integer answerIndex;

    /**
     * This is an Integer list under answer_list, distinct from multi_answer below. Neither list is
     * checked against option.
     */
    @SerializedName("answer_list")
    private RealmList<Integer> answerList;

    /**
     * This uses the JSON key question. Since the field is a list, Gson expects an array there, and
     * a single object fails to parse.
     */
    @SerializedName("question")
    private RealmList<QuestionData> questionData;

    @SerializedName("question_text")
    private String questionText;

    @SerializedName("rhs")
    private RealmList<String> rhs;

    /**
     * This uses the key multi_answer. Unlike the single answerIndex, it can hold several Integers,
     * and duplicates are kept as given.
     */
    @SerializedName("multi_answer")
    private RealmList<Integer> multiAnswer;

    /**
     * This uses the key tap_option. It is a plain string list independent of option, with no link
     * between their indexes.
     */
    @SerializedName("tap_option")
    private RealmList<String> tapOption;

    @SerializedName("type")
    private String type;

    @SerializedName("uri_key")
    private String uriKey;

    /**
     * The constructor sets all nine list fields are set to null, so every list getter
     * returns null on a fresh object. The string and Integer fields are null too, until set. Check
     * before iterating or calling size().
     */
    public InteractionContentData()
    {
        // Each list goes through realmSet$, the same path the public setters take. The order of
        // the nine calls has no effect.
        realmSet$tapOption(null);
        realmSet$answerList(null);
        realmSet$questionData(null);
        realmSet$option(null);
        realmSet$answerPairs(null);
        realmSet$multiAnswer(null);
        realmSet$lhs(null);
        realmSet$rhs(null);
        realmSet$componentData(null);
    }

    public Integer getAnswerIndex() {
        return realmGet$answerIndex();
    }

    public RealmList<Integer> getAnswerList() {
        return realmGet$answerList();
    }

    public RealmList<String> getAnswerPairs() {
        return realmGet$answerPairs();
    }

    public String getAnswerText() {
        return realmGet$answerText();
    }

    public String getCode() {
        return realmGet$code();
    }

    public RealmList<QuestionData> getComponentData() {
        return realmGet$componentData();
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getContentType() {
        return realmGet$contentType();
    }

    public String getCorrectExplanation() {
        return realmGet$correctExplanation();
    }

    public Integer getEachQuestionScore() {
        return realmGet$eachQuestionScore();
    }

    public String getFibType() {
        return realmGet$fibType();
    }

    public String getIncorrectExplanation() {
        return realmGet$incorrectExplanation();
    }

    public RealmList<String> getLhs() {
        return realmGet$lhs();
    }

    public RealmList<Integer> getMultiAnswer() {
        return realmGet$multiAnswer();
    }

    public RealmList<String> getOption() {
        return realmGet$option();
    }

    public String getOptionType() {
        return realmGet$optionType();
    }

    public String getOutput() {
        return realmGet$output();
    }

    public Integer getPassingScore() {
        return realmGet$passingScore();
    }

    public RealmList<QuestionData> getQuestionData() {
        return realmGet$questionData();
    }

    public String getQuestionText() {
        return realmGet$questionText();
    }

    public RealmList<String> getRhs() {
        return realmGet$rhs();
    }

    public RealmList<String> getTapOption() {
        return realmGet$tapOption();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUriKey() {
        return realmGet$uriKey();
    }

    public Integer realmGet$answerIndex() {
        return this.answerIndex;
    }

    /**
     * This returns a raw RealmList, so element types are not checked here. getAnswerList trusts
     * that realmSet$answerList was given Integers.
     */
    public RealmList realmGet$answerList() {
        return this.answerList;
    }

    public RealmList realmGet$answerPairs() {
        return this.answerPairs;
    }

    public String realmGet$answerText() {
        return this.answerText;
    }

    public String realmGet$code() {
        return this.code;
    }

    public RealmList realmGet$componentData() {
        return this.componentData;
    }

    public String realmGet$content() {
        return this.content;
    }

    public String realmGet$contentType() {
        return this.contentType;
    }

    public String realmGet$correctExplanation() {
        return this.correctExplanation;
    }

    public Integer realmGet$eachQuestionScore() {
        return this.eachQuestionScore;
    }

    public String realmGet$fibType() {
        return this.fibType;
    }

    public String realmGet$incorrectExplanation() {
        return this.incorrectExplanation;
    }

    public RealmList realmGet$lhs() {
        return this.lhs;
    }

    public RealmList realmGet$multiAnswer() {
        return this.multiAnswer;
    }

    public RealmList realmGet$option() {
        return this.option;
    }

    public String realmGet$optionType() {
        return this.optionType;
    }

    public String realmGet$output() {
        return this.output;
    }

    public Integer realmGet$passingScore() {
        return this.passingScore;
    }

    public RealmList realmGet$questionData() {
        return this.questionData;
    }

    public String realmGet$questionText() {
        return this.questionText;
    }

    public RealmList realmGet$rhs() {
        return this.rhs;
    }

    public RealmList realmGet$tapOption() {
        return this.tapOption;
    }

    public String realmGet$type() {
        return this.type;
    }

    public String realmGet$uriKey() {
        return this.uriKey;
    }

    public void realmSet$answerIndex(Integer num) {
        this.answerIndex = num;
    }

    /**
     * On an unmanaged object this stores the reference as passed, null included, with no element
     * check.
     */
    public void realmSet$answerList(RealmList realmList) {
        this.answerList = realmList;
    }

    public void realmSet$answerPairs(RealmList realmList) {
        this.answerPairs = realmList;
    }

    public void realmSet$answerText(String str) {
        this.answerText = str;
    }

    public void realmSet$code(String str) {
        this.code = str;
    }

    public void realmSet$componentData(RealmList realmList) {
        this.componentData = realmList;
    }

    public void realmSet$content(String str) {
        this.content = str;
    }

    public void realmSet$contentType(String str) {
        this.contentType = str;
    }

    public void realmSet$correctExplanation(String str) {
        this.correctExplanation = str;
    }

    public void realmSet$eachQuestionScore(Integer num) {
        this.eachQuestionScore = num;
    }

    public void realmSet$fibType(String str) {
        this.fibType = str;
    }

    public void realmSet$incorrectExplanation(String str) {
        this.incorrectExplanation = str;
    }

    public void realmSet$lhs(RealmList realmList) {
        this.lhs = realmList;
    }

    public void realmSet$multiAnswer(RealmList realmList) {
        this.multiAnswer = realmList;
    }

    public void realmSet$option(RealmList realmList) {
        this.option = realmList;
    }

    public void realmSet$optionType(String str) {
        this.optionType = str;
    }

    public void realmSet$output(String str) {
        this.output = str;
    }

    public void realmSet$passingScore(Integer num) {
        this.passingScore = num;
    }

    public void realmSet$questionData(RealmList realmList) {
        this.questionData = realmList;
    }

    public void realmSet$questionText(String str) {
        this.questionText = str;
    }

    public void realmSet$rhs(RealmList realmList) {
        this.rhs = realmList;
    }

    public void realmSet$tapOption(RealmList realmList) {
        this.tapOption = realmList;
    }

    public void realmSet$type(String str) {
        this.type = str;
    }

    public void realmSet$uriKey(String str) {
        this.uriKey = str;
    }

    /**
     * This accepts null as well as any int, and negative values are stored unchanged.
     */
    public void setAnswerIndex(Integer answerIndex) {
        realmSet$answerIndex(answerIndex);
    }

    public void setAnswerList(RealmList<Integer> answerList) {
        realmSet$answerList(answerList);
    }

    public void setAnswerPairs(RealmList<String> answerPairs) {
        realmSet$answerPairs(answerPairs);
    }

    public void setAnswerText(String answerText) {
        realmSet$answerText(answerText);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setComponentData(RealmList<QuestionData> componentData) {
        realmSet$componentData(componentData);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setContentType(String contentType) {
        realmSet$contentType(contentType);
    }

    public void setCorrectExplanation(String correctExplanation) {
        realmSet$correctExplanation(correctExplanation);
    }

    public void setEachQuestionScore(Integer eachQuestionScore) {
        realmSet$eachQuestionScore(eachQuestionScore);
    }

    public void setFibType(String fibType) {
        realmSet$fibType(fibType);
    }

    public void setIncorrectExplanation(String incorrectExplanation) {
        realmSet$incorrectExplanation(incorrectExplanation);
    }

    public void setLhs(RealmList<String> lhs) {
        realmSet$lhs(lhs);
    }

    /**
     * This replaces the whole list. To append to an object whose list is still null, first set a
     * new RealmList.
     */
    public void setMultiAnswer(RealmList<Integer> multiAnswer) {
        realmSet$multiAnswer(multiAnswer);
    }

    public void setOption(RealmList<String> option) {
        realmSet$option(option);
    }

    public void setOptionType(String optionType) {
        realmSet$optionType(optionType);
    }

    public void setOutput(String output) {
        realmSet$output(output);
    }

    /**
     * There is no check against eachQuestionScore or any total, so any value, including null, is
     * stored.
     */
    public void setPassingScore(Integer passingScore) {
        realmSet$passingScore(passingScore);
    }

    public void setQuestionData(RealmList<QuestionData> questionData) {
        realmSet$questionData(questionData);
    }

    public void setQuestionText(String questionText) {
        realmSet$questionText(questionText);
    }

    public void setRhs(RealmList<String> rhs) {
        realmSet$rhs(rhs);
    }

    /**
     * Setters write through realmSet$, and on a managed object that needs an open Realm write
     * transaction.
     */
    public void setTapOption(RealmList<String> tapOption) {
        realmSet$tapOption(tapOption);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Changing uriKey is a plain field write. Nothing else on the object refers to it or is
     * updated with it.
     */
    public void setUriKey(String uriKey) {
        realmSet$uriKey(uriKey);
    }
}
