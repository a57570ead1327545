/*
 * Keeps one shared MAddInfoImage that maps int keys to MImage entries. getAddInfo creates it on
 * the first call and returns that same object on later calls.
 */
package com.bellebex.youyifws.common.bean;

import android.util.SparseArray;

import java.io.Serializable;

public class MAddInfoImage implements Serializable {
	private static final long serialVersionUID = -8535989799281050288L;
	
	//图片类型
	private SparseArray<MImage> imgSparse;
	
	private static MAddInfoImage addInfoData;
	
	private MAddInfoImage(){
		imgSparse = new SparseArray<>();
	}
	
	public static MAddInfoImage getAddInfo(){
		if (addInfoData == null) {
			addInfoData = new MAddInfoImage();
		}
		return addInfoData;
	}
	
	public void clearAddinfoData(){
		// Dropping the static reference makes the next getAddInfo build a new, empty holder. The
		// array is also cleared in place, so anyone still holding the old object sees it empty.
		addInfoData = null;
		if (imgSparse != null) {
			imgSparse.clear();
		}
	}

	public SparseArray<MImage> getImgSparse() {
		return imgSparse;
	}

	public void setImgSparse(SparseArray<MImage> imgSparse) {
		this.imgSparse = imgSparse;
	}
	
	
	

}
