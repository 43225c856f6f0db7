/*
 * Defines seven palette colours, each with a numeric id, a display name, and a foreground and
 * background colour resolved from app resources, and picks colours by id or at random. The enum
 * constants call getResource while ColorMaker initializes, so App.getContext() must already return
 * a usable context the first time ColorMaker is touched. getColorFromId scans the constants for a
 * matching id, and getRandomColor builds on it by drawing ids and retrying.
 */
package chx.developer.blowyourmindcolor2.model;

import chx.developer.blowyourmind.utils.App;
import chx.developer.blowyourmindcolor2.R;
import chx.developer.utility.UtilLog;
import chx.developer.utility.UtilMath;

public class ColorData {
	/**
	 * Random ids are drawn from 0 to count-1, so count must match the ids given to the constants;
	 * any id with no constant comes back as BLUE.
	 */
	public static int count = 7;

	public enum ColorMaker {
		RED(0, "RED", getResource(R.color.red_dark), getResource(R.color.red_light)), 
		GREEN(1, "GREEN", getResource(R.color.green_bg), getResource(R.color.green)), 
		BLUE(2, "BLUE", getResource(R.color.blue_dark), getResource(R.color.blue_light)), 
		ORANGE(3, "ORANGE", getResource(R.color.orange_dark), getResource(R.color.orange_light)), 
		GREY(4, "GREY", getResource(R.color.grey_dark), getResource(R.color.grey_light)), 
		YELLOW(5, "YELLOW", getResource(R.color.yellow_dark), getResource(R.color.yellow_light)),
		PURPLE(6, "PURPLE", getResource(R.color.purple_dark), getResource(R.color.purple_light));		
		
		private int id;
		private String name;
		private int data;
		private int bgData;
		
		ColorMaker(int id, String name, int data, int bgData){
			this.id = id;
			this.name = name;
			this.data = data;
			this.bgData = bgData;
		}
		
		public int getId(){
			return this.id;
		}
		
		@Override
		public String toString() {
			return this.name;
		}
		
		public int getData(){
			int result = 0;
			try{
				result = this.data;
			}catch(Exception e){
				UtilLog.e("Get Color Data", "Get " + this.name + " Error: " + e.toString());
			}
			return result;
		}
		
		public int getBackgroundData(){
			int result = 0;
			try{
				result = this.bgData;
			}catch(Exception e){
				UtilLog.e("Get Color Background Data", "Get " + this.name + " Error: " + e.toString());
			}
			return result;
		}
	}
	
	/**
	 * Turns a colour resource id into the packed ARGB int stored in data and bgData.
	 */
	public static int getResource(int id){
		return App.getContext().getResources().getColor(id);
	}
	
	public static ColorMaker getColorFromId(int id){
		for(ColorMaker color: ColorMaker.values()){
			if(color.getId() == id){		
				return color;
			}
		}
		// An unmatched id yields BLUE rather than null, so callers never receive null.
		return ColorMaker.BLUE;
	}
	
	public static ColorMaker getRandomColor(ColorMaker exceptColor){
		ColorMaker result = null;
		do{
			// Keeps drawing until the colour differs from exceptColor; with a null exceptColor,
			// equals is false and the first draw is kept.
			int random = UtilMath.getRandom(0, ColorData.count-1);
			result = ColorData.getColorFromId(random);	
		} while(result.equals(exceptColor));		
		return result;
	}
	
}
