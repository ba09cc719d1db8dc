/*
 * Popup entry contract; the constants give view-type values 1 for a normal entry and 2 for a sub
 * item.
 */
package devicemodel;

public interface PopupMenuItem
{
	/**
	 * 获得弹出选项名。
	 */
	public String getPopupName();
	
	/**
	 * 禁用点击事件
	 */
	public boolean forbiddenPopupItemClick();
	
	public int getPopupViewType();
	
	/** 弹出的选项的ViewType*/
	public static final int NORMAL_VIEW_TYPE = 1;
	
	/** 子选项的ViewType*/
	public static final int SUB_ITEM_VIEW_TYPE = 2;
}
