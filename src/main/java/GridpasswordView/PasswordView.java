package GridpasswordView;

/**
 * 用来规范输入框输入动作
 */

interface PasswordView {

    //设置监听器
    void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener onPasswordChangedListener);

    //设置密码
    void setPassword(String psw);

    //设置密码类型
    void setPasswordType(PasswordType mPasswordType);

    //切换密码可见性状态
    void togglePasswordVisibility();

    //设置密码可见性
    void setPasswordVisibility(boolean toggleVisibility);

    //清除密码框
    void clearPassword();

    //获得密码
    String getPassWord();
}
