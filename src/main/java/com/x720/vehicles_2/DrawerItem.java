/*
 * Holds one drawer row's name, image resource id and new flag. These are set once by the
 * constructor and only read afterwards.
 */
package com.x720.vehicles_2;

public class DrawerItem {

	private String itemName;
	private int imgResID;
	private boolean isNew;

	public DrawerItem(String itemName, int imgResID, boolean isNew) {
		this.itemName = itemName;
		this.imgResID = imgResID;
		this.isNew = isNew;
	}

	public String getItemName() {
		return itemName;
	}

	public int getImgResID() {
		return imgResID;
	}

	public boolean isNew() {
		return isNew;
	}
}
