/*
 * Keeps one shared holder of an order number and a list of MerchantImage entries, created on first
 * use by getAddInfo. clearAddinfoData resets this holder and the MAddInfoImage holder together, so
 * both image stores are emptied at once.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.util.List;

public class OfflineInfo implements Serializable{
	private static final long serialVersionUID = -8535989799281050288L;
	
	private String orderNo;
	
	private List<MerchantImage> imgList;
	
	private static OfflineInfo addInfoData;
	
	private OfflineInfo(){

	}
	
	public static OfflineInfo getAddInfo(){
		if (addInfoData == null) {
			addInfoData = new OfflineInfo();
		}
		return addInfoData;
	}
	
	public void clearAddinfoData(){
		addInfoData = null;
		// The list is cleared in place, so a caller still holding the list from getImgList sees it
		// empty. orderNo on the dropped instance is not reset.
		if (imgList != null) {
			imgList.clear();
		}

		// getAddInfo here creates an MAddInfoImage if none exists yet, only so that it can be
		// cleared.
		MAddInfoImage.getAddInfo().clearAddinfoData();
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public List<MerchantImage> getImgList() {
		return imgList;
	}

	public void setImgList(List<MerchantImage> imgList) {
		this.imgList = imgList;
	}

}
