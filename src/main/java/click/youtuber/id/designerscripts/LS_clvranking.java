/*
 * Positions the views of one horizontal layout as fractions of the available width and height.
 * After the library scales every view, each named view gets an explicit left, width, top and
 * height, which replaces the scaled values for those views. Left to right, the layout holds a
 * trophy image, a content image, a column of two social icons each enclosed by a larger panel, and
 * a text column of three labels beside a small image.
 */
package click.youtuber.id.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clvranking{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
				 // The scale rate has to be set before scaleAll so that the scaling uses it; the
				 // assignments below then override it for each named view.
				 LayoutBuilder.setScaleRate(0.3);
			LayoutBuilder.scaleAll(views);
		// Each width is computed as the right fraction minus the left fraction, both multiplied by
		// width and then truncated by the int cast. For width 720, imgtrofeuclv gets left 43 and a
		// width of about 144. A key missing from views makes get return null, and the .vw access
		// then throws NullPointerException.
		views.get("imgtrofeuclv").vw.setLeft((int)(0.06 * width));
		views.get("imgtrofeuclv").vw.setWidth((int)(0.26 * width - 0.06 * width));
		views.get("imgtrofeuclv").vw.setTop((int)(0.1 * height));
		views.get("imgtrofeuclv").vw.setHeight((int)(0.9 * height - 0.1 * height));
		views.get("imgconteudoclv").vw.setLeft((int)(0.32 * width));
		views.get("imgconteudoclv").vw.setWidth((int)(0.52 * width - 0.32 * width));
		views.get("imgconteudoclv").vw.setTop((int)(0.1 * height));
		views.get("imgconteudoclv").vw.setHeight((int)(0.9 * height - 0.1 * height));
		views.get("imgfacebookclv").vw.setLeft((int)(0.55 * width));
		views.get("imgfacebookclv").vw.setWidth((int)(0.66 * width - 0.55 * width));
		views.get("imgfacebookclv").vw.setTop((int)(0.18 * height));
		views.get("imgfacebookclv").vw.setHeight((int)(0.38 * height - 0.18 * height));
		// pinvisivelinsta spans 0.53 to 0.68 of the width and 0.02 to 0.4 of the height, which
		// fully encloses imgfacebookclv; pinvisivelyoutube below does the same for imgyoutubeclv.
		views.get("pinvisivelinsta").vw.setLeft((int)(0.53 * width));
		views.get("pinvisivelinsta").vw.setWidth((int)(0.68 * width - 0.53 * width));
		views.get("pinvisivelinsta").vw.setTop((int)(0.02 * height));
		views.get("pinvisivelinsta").vw.setHeight((int)(0.4 * height - 0.02 * height));
		views.get("imgyoutubeclv").vw.setLeft((int)(0.57 * width));
		views.get("imgyoutubeclv").vw.setWidth((int)(0.64 * width - 0.57 * width));
		views.get("imgyoutubeclv").vw.setTop((int)(0.48 * height));
		views.get("imgyoutubeclv").vw.setHeight((int)(0.68 * height - 0.48 * height));
		views.get("pinvisivelyoutube").vw.setLeft((int)(0.53 * width));
		views.get("pinvisivelyoutube").vw.setWidth((int)(0.68 * width - 0.53 * width));
		views.get("pinvisivelyoutube").vw.setTop((int)(0.4 * height));
		views.get("pinvisivelyoutube").vw.setHeight((int)(0.88 * height - 0.4 * height));
		views.get("lb1conteudoclv").vw.setLeft((int)(0.65 * width));
		views.get("lb1conteudoclv").vw.setWidth((int)(0.98 * width - 0.65 * width));
		views.get("lb1conteudoclv").vw.setTop((int)(0.08 * height));
		views.get("lb1conteudoclv").vw.setHeight((int)(0.4 * height - 0.08 * height));
		// The text column bands overlap: lb1conteudoclv ends at 0.4 of the height and
		// lbpontosconteudoclv starts at 0.36.
		views.get("lbpontosconteudoclv").vw.setLeft((int)(0.65 * width));
		views.get("lbpontosconteudoclv").vw.setWidth((int)(0.98 * width - 0.65 * width));
		views.get("lbpontosconteudoclv").vw.setTop((int)(0.36 * height));
		views.get("lbpontosconteudoclv").vw.setHeight((int)(0.62 * height - 0.36 * height));
		views.get("lbpaisconteudoclv").vw.setLeft((int)(0.65 * width));
		views.get("lbpaisconteudoclv").vw.setWidth((int)(0.8 * width - 0.65 * width));
		views.get("lbpaisconteudoclv").vw.setTop((int)(0.64 * height));
		views.get("lbpaisconteudoclv").vw.setHeight((int)(0.9 * height - 0.64 * height));
		views.get("imgpaisconteudoclv").vw.setLeft((int)(0.79 * width));
		views.get("imgpaisconteudoclv").vw.setWidth((int)(0.88 * width - 0.79 * width));
		views.get("imgpaisconteudoclv").vw.setTop((int)(0.64 * height));
		views.get("imgpaisconteudoclv").vw.setHeight((int)(0.85 * height - 0.64 * height));
	}
}
