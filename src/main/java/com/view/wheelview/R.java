package com.view.wheelview;

public final class R {
    public static final class anim {
        public static final int bottom_in=0x7f040000;
        public static final int bottom_to_top=0x7f040001;
        public static final int picker_to_top=0x7f040008;
    }

    public static final class color {
        public static final int alpha_bg=0x7f050006;
        public static final int alpha_black=0x7f050008;
        public static final int blue=0x7f05000A;
        public static final int current_item_stroke=0x7f050009;
        public static final int red=0x7f05000B;
        public static final int reg_btn_normal=0x7f050000;
        public static final int reg_btn_press=0x7f050001;
        public static final int setting_common_bg=0x7f050007;
        public static final int time_pick_endcolor=0x7f050004;
        public static final int time_pick_startcolor=0x7f050003;
        public static final int translate=0x7f050005;
        public static final int white=0x7f050002;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020048;
        public static final int line_all=0x7f020092;
        public static final int picker_ensure_btn=0x7f02009D;
        public static final int wheel_bg=0x7f0200FD;
        public static final int wheel_buttom_bg=0x7f0200FE;
        public static final int wheel_center_bg=0x7f0200FF;
        public static final int wheel_top_bg=0x7f020100;
    }
    public static final class id {
        public static final int citypicker_layout=0x7f080335;
        public static final int day=0x7f08033D;
        public static final int finish_btn=0x7f080338;
        public static final int finish_cancel=0x7f080337;
        public static final int forbg=0x7f080334;
        public static final int fragment_picker=0x7f08033A;
        public static final int layout=0x7f080336;
        public static final int month=0x7f08033C;
        public static final int picker_title=0x7f080339;
        public static final int year=0x7f08033B;
    }
    public static final class layout {
        public static final int fragment_picker=0x7f03006B;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }

    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int Dialog_Fullscreen=0x7f070002;
    }
}
