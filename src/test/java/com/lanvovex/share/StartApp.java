/*
 * Launches MainActivity under Robolectric and prints its view tree to standard output. It then
 * prints any dialog still showing and the text of the latest toast. print walks the views
 * depth-first, adding two spaces of indent for each level.
 */
package com.lanvovex.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as its launcher would, with Robolectric as the host, and prints what is on screen.
 * Not part of the test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("== " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
		// android.R.id.content holds the activity's own layout, without the window decor around
		// it.
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== dialog over it");
			print(dialog.getWindow().getDecorView(), "  ");
		}
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private static void print(View view, String indent) {
		// Only positive ids are looked up as resource entry names. Views with NO_ID (-1) print
		// just their class and any text.
		String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			// Children are printed in index order, each with its whole subtree before the next
			// sibling.
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
