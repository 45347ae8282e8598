/*
 * Function that ignores its argument and always returns the converter it was built with.
 */
package app.player;

public final class ConverterFunction implements u9.e_2 {

    public final b5.a_2 converter;

    public ConverterFunction(b5.a_2 converter) {
      this.converter = converter;
    }

    @Override
    public Object apply(Object command) {
      return converter;
    }
  }
