/*
 * Lets grouped items report an int view type that tells their kinds apart.
 */
package com.v2.settings.data;

/**
 * 分组数据
 */
public interface GroupedData {

	int getItemViewType();
}
