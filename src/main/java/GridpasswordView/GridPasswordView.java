/*
 * A custom LinearLayout that takes a fixed-length password through the EditText found in its
 * inflated layout and mirrors it into a row of TextView cells with dividers between them. The
 * constructor reads the styled attributes, builds a bordered background and creates the cells,
 * then attaches a TextWatcher so each edit runs refreshCells and notifies the listener. A tap on
 * the view or on any cell reaches the same click handler, which focuses the input and asks for the
 * soft keyboard. The passwordVisible flag is shared state: setPasswordType and
 * setPasswordVisibility change it, and refreshCells reads it to choose between real characters and
 * the mask text.
 */
package GridpasswordView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

/**
 * 格子密码输入框：一个接收输入的输入框(inputView)，加上 passwordLength 个显示格子
 */
public class GridPasswordView extends LinearLayout implements PasswordView {

	/**
	 * Callbacks fired from afterTextChanged: onChanged runs on every edit, and onMaxLength runs
	 * after it once the text length equals passwordLength.
	 */
	public interface OnPasswordChangedListener {
		//密码改变时
		void onChanged(String psw);

		//输入满位数时
		void onMaxLength(String psw);
	}

	/**
	 * Sets both the number of cells and the input length limit; it is 6 when the attribute is
	 * absent.
	 */
	private int passwordLength;
	/**
	 * Text shown in each filled cell while the password is hidden.
	 */
	private String passwordTransformation;
	private boolean passwordVisible;
	private EditText inputView;
	private TextView[] cells;
	private OnPasswordChangedListener listener;

	public GridPasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.gridPasswordView);
		int textColor = a.getColor(R.styleable.gridPasswordView_textColor, Color.BLACK);
		float textSize = a.getDimension(R.styleable.gridPasswordView_textSize, 0);
		int lineColor = a.getColor(R.styleable.gridPasswordView_lineColor, Color.GRAY);
		int gridColor = a.getColor(R.styleable.gridPasswordView_gridColor, Color.WHITE);
		int lineWidth = a.getDimensionPixelSize(R.styleable.gridPasswordView_lineWidth, 1);
		passwordLength = a.getInt(R.styleable.gridPasswordView_passwordLength, 6);
		passwordTransformation = a.getString(R.styleable.gridPasswordView_passwordTransformation);
		if (passwordTransformation == null)
			passwordTransformation = "●";
		// Index into PasswordType.values(), so the attribute's integers must follow the enum's
		// declaration order; 0 picks the first constant.
		int type = a.getInt(R.styleable.gridPasswordView_passwordType, 0);
		a.recycle();

		setOrientation(HORIZONTAL);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(gridColor);
		bg.setStroke(lineWidth, lineColor);
		setBackgroundDrawable(bg);
		// Padding equal to the stroke width keeps the children inside the border that the
		// background draws.
		setPadding(lineWidth, lineWidth, lineWidth, lineWidth);

		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.gridpasswordview, this);
		inputView = (EditText) findViewById(R.id.inputView);
		// The length filter caps the text at passwordLength characters, so refreshCells never
		// needs more slots than cells holds.
		inputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(passwordLength) });
		cells = new TextView[passwordLength];
		for (int i = 0; i < passwordLength; i++) {
			// Dividers go only between cells: six cells get five dividers, giving the order cell,
			// divider, cell and so on.
			if (i > 0) {
				View divider = inflater.inflate(R.layout.divider, this, false);
				divider.setBackgroundColor(lineColor);
				addView(divider);
			}
			cells[i] = (TextView) inflater.inflate(R.layout.textview, this, false);
			cells[i].setTextColor(textColor);
			// A textSize of 0 means the attribute was not set, so the cell keeps the size from its
			// own layout.
			if (textSize > 0)
				cells[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			addView(cells[i]);
		}
		// This must come after the cells exist, because setPasswordType ends in refreshCells,
		// which writes to every cell.
		setPasswordType(PasswordType.values()[type]);
		inputView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Cells are refreshed before the listener check, so the display follows the text
				// even when no listener is set.
				refreshCells();
				String psw = s.toString();
				if (listener == null)
					return;
				listener.onChanged(psw);
				// With passwordLength 6, typing the sixth character fires onChanged and then
				// onMaxLength; deleting back to five fires only onChanged.
				if (psw.length() == passwordLength)
					listener.onMaxLength(psw);
			}
		});
		// Tapping the view focuses the input and asks the input method to show the keyboard.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				inputView.requestFocus();
				InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
			}
		});
		// Each cell passes its tap to this view's own click listener through performClick, so a
		// tap on any cell opens the keyboard in the same way.
		for (TextView cell : cells)
			cell.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					performClick();
				}
			});
	}

	/**
	 * Cell i gets the i-th character when visible or the mask when hidden, and empty text when the
	 * password is shorter than i+1; for example "12" in six hidden cells gives two masks and four
	 * blanks.
	 */
	private void refreshCells() {
		String psw = getPassWord();
		for (int i = 0; i < cells.length; i++)
			cells[i].setText(i < psw.length() ? (passwordVisible ? String.valueOf(psw.charAt(i)) : passwordTransformation) : "");
	}

	@Override
	public void setOnPasswordChangedListener(OnPasswordChangedListener onPasswordChangedListener) {
		this.listener = onPasswordChangedListener;
	}

	@Override
	public void setPassword(String psw) {
		// The new text goes through the TextWatcher, so the cells refresh and the listener fires
		// just as for typed input.
		inputView.setText(psw);
	}

	@Override
	public void setPasswordType(PasswordType mPasswordType) {
		int inputType;
		switch (mPasswordType) {
		case TEXT:
			inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
			break;
		case TEXTVISIBLE:
			inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
			break;
		case TEXTWEB:
			inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
			break;
		// Every type other than the three text types falls through to a numeric password keyboard.
		default:
			inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
		}
		inputView.setInputType(inputType);
		// Only TEXTVISIBLE shows the real characters; every other type sets visibility back to
		// hidden.
		setPasswordVisibility(mPasswordType == PasswordType.TEXTVISIBLE);
	}

	@Override
	public void togglePasswordVisibility() {
		setPasswordVisibility(!passwordVisible);
	}

	@Override
	public void setPasswordVisibility(boolean toggleVisibility) {
		passwordVisible = toggleVisibility;
		refreshCells();
	}

	@Override
	public void clearPassword() {
		// Clearing also goes through the TextWatcher, so the listener gets onChanged with an empty
		// string.
		inputView.setText("");
	}

	@Override
	public String getPassWord() {
		return inputView.getText().toString();
	}
}
