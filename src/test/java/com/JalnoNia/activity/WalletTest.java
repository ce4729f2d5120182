/*
 * Drives the wallet screens under Robolectric. Each test opens an activity, clicks views or types
 * six-digit passwords into GridPasswordView inputs, then checks which activity started next, which
 * toast or dialog appeared, and what reached the app's shared preferences. Password checks compare
 * typed input against the hash that payoffPassword stores under payoff_password, and the tests
 * assert the plain digits never show up in preferences. next consumes the started-activity queue,
 * so each call sees only launches made since the previous call, and ShadowDialog.getLatestDialog
 * returns the dialog a click has just opened.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.Utils.PayOffPasswordHash;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.WithdrawDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The wallet hub and the local wallet, pay-off password, bank card, refund and setting screens. */
public class WalletTest extends AppTestBase {

	/**
	 * Runs the activity through Robolectric's setup lifecycle with no intent, so screens that read
	 * extras see none.
	 */
	private static <T extends Activity> T open(Class<T> cls) {
		return Robolectric.buildActivity(cls).setup().get();
	}

	/** Types into a GridPasswordView as the keyboard does. */
	private static void typeGrid(View root, int gridId, String psw) {
		((EditText) root.findViewById(gridId).findViewById(R.id.inputView)).setText(psw);
	}

	/**
	 * Searches from the window's decor view, so one lookup path serves both activities and dialogs
	 * through the View overload.
	 */
	private static void typeGrid(Activity a, int gridId, String psw) {
		typeGrid(a.getWindow().getDecorView(), gridId, psw);
	}

	/**
	 * Pops the next started intent and returns its target class name, or null when nothing was
	 * started since the last pop; because it consumes, two calls in a row never report the same
	 * launch.
	 */
	private static String next(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null ? null : i.getComponent().getClassName();
	}

	/**
	 * Stores a known password the way the screens compare it: hashed with PayOffPasswordHash under
	 * payoff_password, and committed synchronously so an activity opened next reads it.
	 */
	private static void payoffPassword(String psw) {
		BaseApplication.getSp().edit().putString("payoff_password", PayOffPasswordHash.hash(psw)).commit();
	}

	@Test
	public void walletHubOpensItsScreens() {
		Activity w = open(WalletActvity.class);
		GridView grid = (GridView) w.findViewById(R.id.me_gv_wallet);
		// The order must match the adapter's items: clicking item i must open targets[i], for
		// example item 1 opens PayOffActivity.
		Class<?>[] targets = { BalanceActivity.class, PayOffActivity.class, BillInfosActivity.class,
				ChangePayOffPasswordActivity.class, ForgetPayOffPasswordActivity_02.class };
		// Matching counts means every grid item is checked and none is left unchecked.
		assertEquals(targets.length, grid.getAdapter().getCount());
		for (int i = 0; i < targets.length; i++) {
			// performItemClick needs a view, so the adapter's own view for position i is passed,
			// with i as both position and id.
			grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
			assertEquals(targets[i].getName(), next(w));
		}
		Activity b = open(BalanceActivity.class);
		b.findViewById(R.id.btn_balance_recharge).performClick();
		assertEquals(RechargeActvity.class.getName(), next(b));
		b.findViewById(R.id.btn_balance_withdraw).performClick();
		assertEquals(WithdrawActvity.class.getName(), next(b));
		b.findViewById(R.id.normal_question).performClick();
		assertEquals(NormalQuestionActivity.class.getName(), next(b));
	}

	@Test
	public void setsAndConfirmsThePayoffPassword() {
		Activity s = open(PlatPayOffPasswordSettingActivity.class);
		typeGrid(s, R.id.gpv_normal, "123456");
		// After typing, the digits 123456 must not appear anywhere in the preference map, so the
		// first entry is not kept as plain text.
		assertFalse(BaseApplication.getSp().getAll().toString().contains("123456"));
		assertEquals(PlatPayOffPasswordConfirmActivity.class.getName(), next(s));

		Activity c = open(PlatPayOffPasswordConfirmActivity.class);
		typeGrid(c, R.id.gpv_confirm_password, "123450");
		// 123450 against the earlier 123456 gives the mismatch toast, sends the user back to the
		// setting screen, and leaves the first-setting flag false.
		assertEquals(" 两次密码不一致，请重新设置", ShadowToast.getTextOfLatestToast());
		assertEquals(PlatPayOffPasswordSettingActivity.class.getName(), next(c));
		assertFalse(BaseApplication.getSp().getBoolean("isfirst_setting_payoff_password", false));
		// A matching entry sets isfirst_setting_payoff_password and moves on to the bank card
		// screen.
		typeGrid(c, R.id.gpv_confirm_password, "123456");
		assertTrue(BaseApplication.getSp().getBoolean("isfirst_setting_payoff_password", false));
		assertEquals(BankCardActivity.class.getName(), next(c));

		// with a password set, adding a card opens the bind-card screen
		Activity card = open(BankCardActivity.class);
		card.findViewById(R.id.bankcard_container_add).performClick();
		assertEquals(BindBankCardActivity.class.getName(), next(card));
	}

	@Test
	public void changesThePayoffPassword() {
		payoffPassword("123456");
		Activity c = open(ChangePayOffPasswordActivity.class);
		// The wrong old password 111111 starts nothing; only the stored 123456 leads to the
		// new-password screen.
		typeGrid(c, R.id.change_payoff_gpv_password, "111111");
		assertNull(next(c));
		typeGrid(c, R.id.change_payoff_gpv_password, "123456");
		assertEquals(SettingNewPayOffPasswordActivity.class.getName(), next(c));

		Activity n = open(SettingNewPayOffPasswordActivity.class);
		typeGrid(n, R.id.gpv_normal, "654321");
		// As with the first setting, the new digits must not be kept as plain text in preferences.
		assertFalse(BaseApplication.getSp().getAll().toString().contains("654321"));
		assertEquals(ConfirmNewPayOffPasswordActivity.class.getName(), next(n));

		Activity f = open(ConfirmNewPayOffPasswordActivity.class);
		// 654320 does not match 654321, so the flow returns to the setting screen; the matching
		// entry returns to the wallet hub.
		typeGrid(f, R.id.gpv_confirm_password, "654320");
		assertEquals(SettingNewPayOffPasswordActivity.class.getName(), next(f));
		typeGrid(f, R.id.gpv_confirm_password, "654321");
		assertEquals(WalletActvity.class.getName(), next(f));
	}

	@Test
	public void passwordInputDialogChecksThePayoffPassword() {
		payoffPassword("123456");
		// Setting the flag makes the list screen treat the password as already set.
		BaseApplication.getSp().edit().putBoolean("isfirst_setting_payoff_password", true).commit();
		Activity l = open(BankCardListActivity.class);
		// One click both starts BindBankCardActivity and shows a password dialog, which is fetched
		// afterwards as the latest dialog.
		l.findViewById(R.id.rl_bankcard_list).performClick();
		assertEquals(BindBankCardActivity.class.getName(), next(l));
		Dialog d = ShadowDialog.getLatestDialog();
		// The wrong 000000 leads to WithdrawActvity, while the stored 123456 typed in the same
		// dialog leads to RechargeInfosActivity.
		typeGrid(d.getWindow().getDecorView(), R.id.input_password_01, "000000");
		d.findViewById(R.id.choice_sure).performClick();
		assertEquals(WithdrawActvity.class.getName(), next(l));
		typeGrid(d.getWindow().getDecorView(), R.id.input_password_01, "123456");
		d.findViewById(R.id.choice_sure).performClick();
		assertEquals(RechargeInfosActivity.class.getName(), next(l));
	}

	@Test
	public void rechargeAsksForThePayoffPassword() {
		payoffPassword("123456");
		Activity r = open(RechargeActvity.class);
		((EditText) r.findViewById(R.id.et_recharge_money)).setText(" 200 ");
		r.findViewById(R.id.recharge_next).performClick();
		assertEquals("200", BaseApplication.getSp().getString("recharge_money", null));
		Dialog d = ShadowDialog.getLatestDialog();
		// The confirm dialog's amount line must end with the entered amount.
		assertTrue(((TextView) d.findViewById(R.id.dialog_recharge_money)).getText().toString().endsWith("200"));
		// A wrong password closes the dialog and starts nothing.
		typeGrid(d.getWindow().getDecorView(), R.id.dialog_recharge_password, "654321");
		assertFalse(d.isShowing());
		assertNull(next(r));

		// A second click opens a fresh dialog, so d is fetched again before the correct password
		// is typed.
		r.findViewById(R.id.recharge_next).performClick();
		d = ShadowDialog.getLatestDialog();
		typeGrid(d.getWindow().getDecorView(), R.id.dialog_recharge_password, "123456");
		assertEquals(RechargeInfosActivity.class.getName(), next(r));
	}

	@Test
	public void withdrawOpensBankChoiceThenPassword() {
		Activity w = open(WithdrawActvity.class);
		// The next button opens the bank choice dialog, and clicking its list opens a separate
		// password dialog.
		w.findViewById(R.id.withdraw_next).performClick();
		Dialog banks = ShadowDialog.getLatestDialog();
		banks.findViewById(R.id.dialog_bank_list).performClick();
		Dialog pw = ShadowDialog.getLatestDialog();
		assertTrue(pw.isShowing());
		assertNotNull(pw.findViewById(R.id.input_password_01));
		// built with the context alone, the bank list opens the password dialog too
		WithdrawDialog single = new WithdrawDialog(w);
		// The dialog is built outside any activity flow, so it is shown by hand before its list is
		// clicked.
		single.show();
		single.findViewById(R.id.dialog_bank_list).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.input_password_01));

		Activity bind = open(BindBankCardActivity.class);
		// The tips icon opens a dialog whose title must be the phone-number explanation.
		bind.findViewById(R.id.bindcard_img_tips).performClick();
		Dialog tips = ShadowDialog.getLatestDialog();
		assertEquals("手机号说明", ((TextView) tips.findViewById(R.id.dialog_title)).getText().toString());
	}

	@Test
	public void forgetPayoffPasswordSendsTheCode() throws Exception {
		Activity f = open(ForgetPayOffPasswordActivity_02.class);
		// The phone field is nested inside the bankcard_phone_num item, so it is looked up inside
		// that view.
		EditText phone = (EditText) f.findViewById(R.id.bankcard_phone_num).findViewById(R.id.et_text_infos);
		// A number starting with 2 still moves on to the validation screen, but the code request
		// then fails with a toast.
		phone.setText("23800000001");
		f.findViewById(R.id.forget_password_next).performClick();
		assertEquals(ValidatorPhoneNumActivity.class.getName(), next(f));
		idleUntil(() -> "验证码获取失败".equals(ShadowToast.getTextOfLatestToast()));

		// A valid number is stored as bankcard_phone, and the test waits until the Backend has a
		// smsCodes row for it.
		phone.setText("13800000001");
		f.findViewById(R.id.forget_password_next).performClick();
		assertEquals(ValidatorPhoneNumActivity.class.getName(), next(f));
		assertEquals("13800000001", BaseApplication.getSp().getString("bankcard_phone", null));
		idleUntil(() -> Backend.find("smsCodes", "mobile", "13800000001") != null);
		f.findViewById(R.id.user_protocol).performClick();
		assertEquals(UserProtocolActivity.class.getName(), next(f));
	}

	@Test
	public void refundsAndSettingsOpenTheirScreens() {
		Activity r = open(RefundAcrivity.class);
		r.findViewById(R.id.receive_refund).performClick();
		// The intent is kept rather than just its class, because its refund extra decides what the
		// list screen shows.
		Intent list = shadowOf(r).getNextStartedActivity();
		assertEquals("receive_refund", list.getStringExtra("refund"));
		// The list screen built from that intent must show the received-refund title.
		Activity l = Robolectric.buildActivity(ListReFoundActivity.class, list).setup().get();
		assertEquals("我收到的退单", ((TextView) l.findViewById(R.id.title_tv)).getText().toString());

		// Each settings row opens its own screen: messages, then about.
		Activity s = open(SettingActivity.class);
		s.findViewById(R.id.me_setting_msg).performClick();
		assertEquals(MessageActivity.class.getName(), next(s));
		s.findViewById(R.id.me_about_jkk).performClick();
		assertEquals(AboutJKKActivity.class.getName(), next(s));
	}
}
