package chx.developer.blowyourmind.config;

/** 
 * Size configurator for app template.
 */
public class SizeConfig {
	/* FONT UTILITIES */
	/*
	 * Preset font sizes.
	 */
	public static float fontSize_question  		= 65f;
	/**
	 * These sizes are plain values with no ratio applied here.
	 */
	public static float fontSize_answer		= 45f;
	public static float fontSize_scoreHeader	= 40f;
	public static float fontSize_text			= 55f;
	
	/*
	 * Limits on score text counts.
	 */
	public static int textGameCountMax			= 10;
	/**
	 * Maximum number of characters for the score text.
	 */
	public static int textScoreCountMax		= 6;
	public static int textCountMax				= 20;
}
