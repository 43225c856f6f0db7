package chx.developer.blowyourmindcolor2;

public final class R {
    public static final class anim {
        public static final int activity_close_scale=0x7f040000;
        public static final int activity_close_translate=0x7f040001;
        public static final int activity_open_scale=0x7f040002;
        public static final int activity_open_translate=0x7f040003;
        public static final int grow_from_bottom=0x7f040004;
        public static final int grow_from_top=0x7f040005;
        public static final int grow_from_topleft_to_bottomright=0x7f040006;
        public static final int loop=0x7f040007;
        public static final int loop2=0x7f040008;
        public static final int shake=0x7f040009;
        public static final int shrink_from_bottom=0x7f04000a;
        public static final int shrink_from_bottomright_to_topleft=0x7f04000b;
        public static final int shrink_from_top=0x7f04000c;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int blue_dark=0x7f070014;
        public static final int blue_dark_solid=0x7f070006;
        public static final int blue_light=0x7f070015;
        public static final int blue_solid=0x7f070004;
        public static final int blue_stroke=0x7f070005;
        public static final int game_bg=0x7f070000;
        public static final int green=0x7f070012;
        public static final int green_bg=0x7f070013;
        public static final int grey_dark=0x7f07000d;
        public static final int grey_light=0x7f070008;
        public static final int grey_shadow=0x7f070007;
        public static final int loading_bg=0x7f07000a;
        public static final int orange_dark=0x7f07000b;
        public static final int orange_light=0x7f07000c;
        public static final int progress_bar_fill=0x7f070001;
        public static final int purple_dark=0x7f070010;
        public static final int purple_light=0x7f070011;
        public static final int red_dark=0x7f070016;
        public static final int red_light=0x7f070017;
        public static final int text_score_color=0x7f070002;
        public static final int text_score_color_sha=0x7f070003;
        public static final int white=0x7f070009;
        public static final int yellow_dark=0x7f07000f;
        public static final int yellow_light=0x7f07000e;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int bg_home=0x7f020000;
        public static final int blank=0x7f020001;
        public static final int buttondocu=0x7f020002;
        public static final int buttons=0x7f020003;
        public static final int buttons_pressed=0x7f020004;
        public static final int credit=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int menu_app=0x7f020007;
        public static final int menu_howto=0x7f020008;
        public static final int menu_play=0x7f020009;
        public static final int splashscene=0x7f02000a;
        public static final int title=0x7f02000b;
    }
    public static final class id {
        public static final int dialog_btnNo=0x7f090006;
        public static final int dialog_btnRate=0x7f090005;
        public static final int dialog_rate_message=0x7f090004;
        public static final int home_btnHowTo=0x7f090001;
        public static final int home_btnOther=0x7f090002;
        public static final int home_btnPlay=0x7f090000;
        public static final int home_credit=0x7f090003;
    }
    public static final class layout {
        public static final int activity_home=0x7f030000;
        public static final int dialog_rate=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int facebook_app_id=0x7f050005;
        public static final int nevershow=0x7f050004;
        public static final int nothanks=0x7f050003;
        public static final int rate=0x7f050002;
        public static final int rate_message=0x7f050001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
