package GridpasswordView;

/**
 * 输入框风格
 */

public enum PasswordType {
    /**
     * Renaming a constant changes its name() and the string valueOf accepts.
     */
    NUMBER, //数字输入风格：只能输入数字
    TEXT,//文本输入
    TEXTVISIBLE,//可见密码类型的文本输入（密码可见输入）
    TEXTWEB,//网络密码类型的文本输入
}
