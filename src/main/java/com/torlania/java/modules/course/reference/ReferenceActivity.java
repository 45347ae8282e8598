/*
 * Shows a reference screen whose title comes from the Intent. The "isDetail" extra decides whether
 * a detail fragment or a list fragment goes into the container, and that fragment gets all the
 * Intent extras as its arguments.
 */
package com.torlania.java.modules.course.reference;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import course.CourseActivityListener;

import app.base.BaseActivity;

import app.reference.ReferenceDetailFragment;
import app.reference.ReferenceListFragment;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ReferenceActivity
	extends BaseActivity {
	public static final int DEFAULT_INDEX = 0;

	@Override
	public final void initViews() {

		findViewById(R.id.ivClose)
			.setOnClickListener(new CourseActivityListener(this, 6));
	}

	@Override
	public final void initData() {

		setContentView(R.layout.activity_references);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("title")) {
				((TextView) findViewById(R.id.tvTitle)).setText(extras.getString("title"));

			}
			// With no "isDetail" key, or no extras at all, no fragment is placed and the container
			// stays empty; false picks the list fragment.
			if (extras.containsKey("isDetail")) {
				if (extras.getBoolean("isDetail")) {
					Fragment detail = new ReferenceDetailFragment();
					// The whole extras Bundle, title included, becomes the fragment's arguments.
					detail.setArguments(extras);
					replaceFragment(R.id.container_reference, detail);
				}
				else {
					Fragment list = new ReferenceListFragment();
					list.setArguments(extras);
					replaceFragment(R.id.container_reference, list);
				}
			}
		}

	}
}
