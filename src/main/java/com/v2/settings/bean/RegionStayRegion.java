/*
 * Maps the regionStayRegion element, stored under profile/general/regionStayRegion, to an optional
 * rectangle and an optional crossing line. Simple XML fills the region child from four corner
 * attributes, and it fills the transBoundary child from a direction element plus repeated point
 * elements. Every part is optional. A missing child or attribute leaves the matching object or
 * string field null, and strict=false makes the parser skip content it does not know.
 */
package com.v2.settings.bean;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "regionStayRegion",strict = false)
public class RegionStayRegion extends BaseSettingAttribute {
	/**
	 * Null when the document has no region child, so callers must check before reading corners.
	 */
	@Element(required = false)
	private Region region;
	/**
	 * Null when no transBoundary child is present; this nested type is distinct from the top-level
	 * TranBoundary setting that binds the same element name.
	 */
	@Element(required = false)
	private TransBoundary transBoundary;

	public RegionStayRegion() {
		super("profile/general/regionStayRegion");
	}

	public Region getRegion() {
		return region;
	}

	public TransBoundary getTransBoundary() {
		return transBoundary;
	}

	public void setRegion(Region region) {
		this.region = region;
	}

	public void setTransBoundary(TransBoundary transBoundary) {
		this.transBoundary = transBoundary;
	}

	/**
	 * 矩形区域
	 *
	 */
	@Root(name = "region",strict = false)
	public static class Region {
		/**
		 * Corner values stay strings exactly as read; callers parse them and must handle null for
		 * any missing attribute.
		 */
		@Attribute(required = false)
		private String leftTopX;
		@Attribute(required = false)
		private String leftTopY;
		@Attribute(required = false)
		private String rightBottomX;
		@Attribute(required = false)
		private String rightBottomY;

		public String getLeftTopX() {
			return leftTopX;
		}

		public String getLeftTopY() {
			return leftTopY;
		}

		public String getRightBottomX() {
			return rightBottomX;
		}

		public String getRightBottomY() {
			return rightBottomY;
		}

		public void setLeftTopX(String leftTopX) {
			this.leftTopX = leftTopX;
		}

		public void setLeftTopY(String leftTopY) {
			this.leftTopY = leftTopY;
		}

		public void setRightBottomX(String rightBottomX) {
			this.rightBottomX = rightBottomX;
		}

		public void setRightBottomY(String rightBottomY) {
			this.rightBottomY = rightBottomY;
		}
	}

	/**
	 * 直线穿越区域
	 *
	 */
	@Root(name = "transBoundary",strict = false)
	public static class TransBoundary {
		/**
		 * Primitive int, so a missing direction element reads as 0 rather than null.
		 */
		@Element(name = "direction", required = false)
		private int direction;
		/**
		 * Inline means point elements sit directly inside transBoundary with no wrapping list
		 * element; when none appear the list stays null, not empty.
		 */
		@ElementList(inline = true, name = "point", required = false)
		private List<Point> points;

		public int getDirection() {
			return direction;
		}

		public List<Point> getPoints() {
			return points;
		}

		public void setDirection(int direction) {
			this.direction = direction;
		}

		public void setPoints(List<Point> points) {
			this.points = points;
		}
	}

	/**
	 * Point type for TransBoundary's list, with x and y kept as optional string attributes.
	 */
	@Root(name = "point",strict = false)
	public static class Point {
		@Attribute(required = false)
		private String x;
		@Attribute(required = false)
		private String y;

		public String getX() {
			return x;
		}

		public String getY() {
			return y;
		}

		public void setX(String x) {
			this.x = x;
		}

		public void setY(String y) {
			this.y = y;
		}
	}
}
