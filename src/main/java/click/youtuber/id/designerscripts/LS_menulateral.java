/*
 * Lays out a side menu as a title label over four equally spaced rows, each made of a panel, an
 * icon and a label, after the library's general scaling of all views. Every row uses the same
 * horizontal fractions: panel 0 to 0.8 of the width, icon 0.03 to 0.19 and label 0.22 to 0.6. Rows
 * are 0.1 of the height tall and start at 0.14, 0.27, 0.40 and 0.53, which leaves a gap of 0.03
 * between rows.
 */
package click.youtuber.id.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menulateral{

/**
 * Each row's icon and label repeat the panel's top and height fractions exactly, so moving a row
 * means editing all three views together. Each width is truncated by the int cast after
 * subtracting the two products.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
				 // The rate has to be set before scaleAll so that the scaling uses it. Views the
				 // map holds but this method does not name keep their scaled values.
				 LayoutBuilder.setScaleRate(0.3);
			LayoutBuilder.scaleAll(views);
		// The title spans 0 to 0.6 of the width, matching the right edge of each label, and 0.02
		// to 0.12 of the height, leaving a gap of 0.02 before the first row at 0.14.
		views.get("lbtitulomenu").vw.setLeft((int)(0 * width));
		views.get("lbtitulomenu").vw.setWidth((int)(0.6 * width - 0 * width));
		views.get("lbtitulomenu").vw.setTop((int)(0.02 * height));
		views.get("lbtitulomenu").vw.setHeight((int)(0.12 * height - 0.02 * height));
		views.get("pmenu1").vw.setLeft((int)(0 * width));
		views.get("pmenu1").vw.setWidth((int)(0.8 * width - 0 * width));
		views.get("pmenu1").vw.setTop((int)(0.14 * height));
		views.get("pmenu1").vw.setHeight((int)(0.24 * height - 0.14 * height));
		views.get("ic1menu").vw.setLeft((int)(0.03 * width));
		views.get("ic1menu").vw.setWidth((int)(0.19 * width - 0.03 * width));
		views.get("ic1menu").vw.setTop((int)(0.14 * height));
		views.get("ic1menu").vw.setHeight((int)(0.24 * height - 0.14 * height));
		views.get("lb1menu").vw.setLeft((int)(0.22 * width));
		views.get("lb1menu").vw.setWidth((int)(0.6 * width - 0.22 * width));
		views.get("lb1menu").vw.setTop((int)(0.14 * height));
		views.get("lb1menu").vw.setHeight((int)(0.24 * height - 0.14 * height));
		views.get("pmenu2").vw.setLeft((int)(0 * width));
		views.get("pmenu2").vw.setWidth((int)(0.8 * width - 0 * width));
		views.get("pmenu2").vw.setTop((int)(0.27 * height));
		views.get("pmenu2").vw.setHeight((int)(0.37 * height - 0.27 * height));
		views.get("ic2menu").vw.setLeft((int)(0.03 * width));
		views.get("ic2menu").vw.setWidth((int)(0.19 * width - 0.03 * width));
		views.get("ic2menu").vw.setTop((int)(0.27 * height));
		views.get("ic2menu").vw.setHeight((int)(0.37 * height - 0.27 * height));
		views.get("lb2menu").vw.setLeft((int)(0.22 * width));
		views.get("lb2menu").vw.setWidth((int)(0.6 * width - 0.22 * width));
		views.get("lb2menu").vw.setTop((int)(0.27 * height));
		views.get("lb2menu").vw.setHeight((int)(0.37 * height - 0.27 * height));
		views.get("pmenu3").vw.setLeft((int)(0 * width));
		views.get("pmenu3").vw.setWidth((int)(0.8 * width - 0 * width));
		views.get("pmenu3").vw.setTop((int)(0.4 * height));
		views.get("pmenu3").vw.setHeight((int)(0.5 * height - 0.4 * height));
		views.get("ic3menu").vw.setLeft((int)(0.03 * width));
		views.get("ic3menu").vw.setWidth((int)(0.19 * width - 0.03 * width));
		views.get("ic3menu").vw.setTop((int)(0.4 * height));
		views.get("ic3menu").vw.setHeight((int)(0.5 * height - 0.4 * height));
		views.get("lb3menu").vw.setLeft((int)(0.22 * width));
		views.get("lb3menu").vw.setWidth((int)(0.6 * width - 0.22 * width));
		views.get("lb3menu").vw.setTop((int)(0.4 * height));
		views.get("lb3menu").vw.setHeight((int)(0.5 * height - 0.4 * height));
		// The fourth row ends at 0.63 of the height, so everything below that is left free by this
		// layout.
		views.get("pmenu4").vw.setLeft((int)(0 * width));
		views.get("pmenu4").vw.setWidth((int)(0.8 * width - 0 * width));
		views.get("pmenu4").vw.setTop((int)(0.53 * height));
		views.get("pmenu4").vw.setHeight((int)(0.63 * height - 0.53 * height));
		views.get("ic4menu").vw.setLeft((int)(0.03 * width));
		views.get("ic4menu").vw.setWidth((int)(0.19 * width - 0.03 * width));
		views.get("ic4menu").vw.setTop((int)(0.53 * height));
		views.get("ic4menu").vw.setHeight((int)(0.63 * height - 0.53 * height));
		views.get("lb4menu").vw.setLeft((int)(0.22 * width));
		views.get("lb4menu").vw.setWidth((int)(0.6 * width - 0.22 * width));
		views.get("lb4menu").vw.setTop((int)(0.53 * height));
		views.get("lb4menu").vw.setHeight((int)(0.63 * height - 0.53 * height));
	}
}
