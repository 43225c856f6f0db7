package chx.developer.blowyourmind;

public final class R {
	public static final class anim {
		public static final int activity_close_scale = 0x7f040000;
		public static final int activity_close_translate = 0x7f040001;
		public static final int activity_open_scale = 0x7f040002;
		public static final int activity_open_translate = 0x7f040003;
		public static final int grow_from_bottom = 0x7f040004;
		public static final int grow_from_top = 0x7f040005;
		public static final int grow_from_topleft_to_bottomright = 0x7f040006;
		public static final int loop = 0x7f040007;
		public static final int loop2 = 0x7f040008;
		public static final int shake = 0x7f040009;
		public static final int shrink_from_bottom = 0x7f04000a;
		public static final int shrink_from_bottomright_to_topleft = 0x7f04000b;
		public static final int shrink_from_top = 0x7f04000c;
	}
	public static final class color {
		public static final int blue_dark_solid = 0x7f070006;
		public static final int blue_solid = 0x7f070004;
		public static final int blue_stroke = 0x7f070005;
		public static final int game_bg = 0x7f070000;
		public static final int grey_light = 0x7f070008;
		public static final int grey_shadow = 0x7f070007;
		public static final int progress_bar_fill = 0x7f070001;
		public static final int text_score_color = 0x7f070002;
		public static final int text_score_color_sha = 0x7f070003;
		public static final int white = 0x7f070009;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f080000;
		public static final int activity_vertical_margin = 0x7f080001;
	}
	public static final class drawable {
		public static final int blank = 0x7f020001;
		public static final int buttondocu = 0x7f020002;
		public static final int buttons = 0x7f020003;
		public static final int buttons_pressed = 0x7f020004;
		public static final int ic_launcher = 0x7f020006;
	}
	public static final class id {
		public static final int dialog_btnNo = 0x7f090006;
		public static final int dialog_btnRate = 0x7f090005;
		public static final int dialog_rate_message = 0x7f090004;
	}
	public static final class layout {
		public static final int dialog_rate = 0x7f030001;
	}
	public static final class string {
		public static final int app_name = 0x7f050000;
		public static final int nevershow = 0x7f050004;
		public static final int nothanks = 0x7f050003;
		public static final int rate = 0x7f050002;
		public static final int rate_message = 0x7f050001;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f060000;
		public static final int AppTheme = 0x7f060001;
	}
}
