/*
 * Converts between Medal values and their ids 0 to 4, and steps a medal up one rank. An id above 4
 * is logged as an error, and any id that matches no medal returns NONE.
 */
package chx.developer.blowyourmind.controller;

import chx.developer.utility.UtilLog;

public class MedalFactory {
	public enum Medal {
		NONE(0, "BEGINNER"), BRONZE(1, "BRONZE"), SILVER(2, "SILVER"), GOLD(3, "GOLD"), PLATINUM(4, "PLATINUM");
		
		private int id;
		private String name;
		private Medal(int id, String name) {
			this.id = id;
			this.name = name;
		}
		
		public int getId() { return id; }
		@Override
		public String toString() {
			return name;
		}
	}
	private static final int count = 5;
	
	public static Medal getMedalFromId(int id) {
		if (id > count-1)
			UtilLog.e("get Medal from id", "Out of bounds");
		for (Medal level : Medal.values()) {
			if (level.getId() == id)
				return level;
		}
		
		return Medal.NONE;
	}
	
	public static Medal getNextMedal(Medal currentMedal) {
		int id = currentMedal.getId();
		// PLATINUM keeps id 4, so it stays PLATINUM.
		if (id < count-1)
			id++;
		return getMedalFromId(id);
	}
}
