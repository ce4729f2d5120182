/*
 * Checks that StandardActivity shows the acceptance-standard title and, once loaded, the standard
 * text for the item given by the mxId extra, and that it shows a fallback text when started with
 * no extra at all.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.jalnonia.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 验收标准 by item. */
public class StandardActivityTest extends AppTestBase {

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheStandardOfTheItem() throws Exception {
		StandardActivity a = Robolectric.buildActivity(StandardActivity.class,
				new Intent().putExtra("mxId", "2")).setup().get();
		assertEquals("验收标准", text(a, R.id.title_tv));
		// The standard text is filled in after setup, so the test polls until the view is
		// non-empty; comparing straight away could see an empty string.
		idleUntil(() -> text(a, R.id.tv_standard).length() > 0);
		assertEquals("水管打压试验：试验压力为工作压力的1.5倍且不小于0.6MPa，稳压30分钟压降不大于0.05MPa。", text(a, R.id.tv_standard));

		// started without an item (ExpandAdapter)
		StandardActivity none = Robolectric.buildActivity(StandardActivity.class).setup().get();
		// The screen started without mxId still fills the view, with the fallback text instead of
		// a stored standard.
		idleUntil(() -> text(none, R.id.tv_standard).length() > 0);
		assertEquals("暂无验收标准", text(none, R.id.tv_standard));
	}
}
