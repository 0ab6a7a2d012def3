/*
 * Lays out a login screen as fractions of width and height after the library's general scaling,
 * with a full-screen splash panel, a login form card and a password-recovery overlay. Many views
 * take their position from views set earlier in the same method: the form stacks each element
 * under the bottom of the one before it, and several children copy pfundo's size. Reordering lines
 * can therefore make a later getter read a stale value. scale is used only for the thickness of
 * the divider line.
 */
package click.youtuber.id.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_login{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
				 LayoutBuilder.setScaleRate(0.3);
			LayoutBuilder.scaleAll(views);
		views.get("psplash").vw.setLeft((int)(0 * width));
		views.get("psplash").vw.setWidth((int)(1 * width - 0 * width));
		views.get("psplash").vw.setTop((int)(0 * height));
		views.get("psplash").vw.setHeight((int)(1 * height - 0 * height));
		views.get("logosplash").vw.setWidth((int)(0.75 * width));
		views.get("logosplash").vw.setHeight((int)(0.35 * height));
		// Centering reads back the width just set, so setWidth must come first. getWidth() / 2 is
		// integer division, so an odd width drops half a pixel.
		views.get("logosplash").vw.setLeft((int)(0.5 * width - views.get("logosplash").vw.getWidth() / 2));
		views.get("logosplash").vw.setTop((int)(0.5 * height - views.get("logosplash").vw.getHeight() / 2));
		views.get("imglogo").vw.setWidth((int)(0.65 * width));
		views.get("imglogo").vw.setHeight((int)(0.29 * height));
		views.get("imglogo").vw.setLeft((int)(0.5 * width - views.get("imglogo").vw.getWidth() / 2));
		// For height 1280, imglogo's height is 371 and its top is (int)(-192 - 185) = -377, so the
		// view ends at y -6, entirely above y 0.
		views.get("imglogo").vw.setTop((int)(0 - 0.15 * height - views.get("imglogo").vw.getHeight() / 2));
		views.get("pfundo").vw.setLeft((int)(0.05 * width));
		views.get("pfundo").vw.setWidth((int)(0.95 * width - 0.05 * width));
		views.get("pfundo").vw.setTop((int)(0.31 * height));
		views.get("pfundo").vw.setHeight((int)(0.67 * height));
		// imgcantosarredondados copies pfundo's height and width at left and top 0, so it matches
		// pfundo's size only if pfundo is set earlier.
		views.get("imgcantosarredondados").vw.setHeight(views.get("pfundo").vw.getHeight());
		views.get("imgcantosarredondados").vw.setTop((int)(0 * height));
		views.get("imgcantosarredondados").vw.setWidth(views.get("pfundo").vw.getWidth());
		views.get("imgcantosarredondados").vw.setLeft((int)(0 * width));
		views.get("lbvenha").vw.setTop((int)(0 * height));
		views.get("lbvenha").vw.setHeight((int)(0.05 * height));
		views.get("lbvenha").vw.setLeft((int)(0 * width));
		views.get("lbvenha").vw.setWidth(views.get("pfundo").vw.getWidth());
		views.get("plogin").vw.setLeft((int)(0.05 * width));
		views.get("plogin").vw.setWidth((int)(0.8 * width));
		views.get("plogin").vw.setTop((int)(0.07 * height));
		views.get("plogin").vw.setHeight((int)(0.08 * height));
		views.get("imglogin").vw.setLeft((int)(0.02 * width));
		views.get("imglogin").vw.setWidth((int)(0.12 * width));
		views.get("imglogin").vw.setHeight((int)(0.05 * height));
		views.get("edlogin").vw.setLeft((int)(0.18 * width));
		views.get("edlogin").vw.setWidth((int)(0.6 * width));
		views.get("edlogin").vw.setTop((int)(0.01 * height));
		views.get("edlogin").vw.setHeight((int)(0.06 * height));
		// imglogin is centered vertically on edlogin, so this must wait until edlogin's top and
		// height are set. For height 1280, edlogin top 12 and height 76 with imglogin height 64
		// give 12 + 38 - 32 = 18.
		views.get("imglogin").vw.setTop((int)(views.get("edlogin").vw.getTop() + views.get("edlogin").vw.getHeight() / 2 - views.get("imglogin").vw.getHeight() / 2));
		views.get("psenha").vw.setLeft((int)(0.05 * width));
		views.get("psenha").vw.setWidth((int)(0.8 * width));
		views.get("psenha").vw.setTop((int)(0.16 * height));
		views.get("psenha").vw.setHeight((int)(0.08 * height));
		// imgsenha uses fixed fractions instead: top 0.02 and height 0.04 put its center at 0.04
		// of the height, the same as edsenha's 0.01 plus half of 0.06.
		views.get("imgsenha").vw.setLeft((int)(0.025 * width));
		views.get("imgsenha").vw.setWidth((int)(0.12 * width));
		views.get("imgsenha").vw.setTop((int)(0.02 * height));
		views.get("imgsenha").vw.setHeight((int)(0.04 * height));
		views.get("edsenha").vw.setLeft((int)(0.18 * width));
		views.get("edsenha").vw.setWidth((int)(0.6 * width));
		views.get("edsenha").vw.setTop((int)(0.01 * height));
		views.get("edsenha").vw.setHeight((int)(0.06 * height));
		views.get("lbrecuperarsenha").vw.setLeft((int)(0.4 * width));
		views.get("lbrecuperarsenha").vw.setWidth((int)(0.84 * width - 0.4 * width));
		// From here the form stacks downward, and each top is the previous view's top plus its
		// height plus a gap. For height 1280, psenha top 204 and height 102 give lbrecuperarsenha
		// top 318, then btlogar top 407, then lbou top 534.
		views.get("lbrecuperarsenha").vw.setTop((int)(views.get("psenha").vw.getTop() + views.get("psenha").vw.getHeight() + 0.01 * height));
		views.get("lbrecuperarsenha").vw.setHeight((int)(0.05 * height));
		views.get("btlogar").vw.setLeft((int)(0.05 * width));
		views.get("btlogar").vw.setWidth((int)(0.85 * width - 0.05 * width));
		views.get("btlogar").vw.setTop((int)(views.get("lbrecuperarsenha").vw.getTop() + views.get("lbrecuperarsenha").vw.getHeight() + 0.02 * height));
		views.get("btlogar").vw.setHeight((int)(0.09 * height));
		views.get("lbou").vw.setWidth((int)(0.2 * width));
		// lbou and imgline are centered horizontally on 0.45 of the width, not on the midpoint.
		views.get("lbou").vw.setLeft((int)(0.45 * width - views.get("lbou").vw.getWidth() / 2));
		views.get("lbou").vw.setTop((int)(views.get("btlogar").vw.getTop() + views.get("btlogar").vw.getHeight() + 0.01 * height));
		views.get("lbou").vw.setHeight((int)(0.05 * height));
		views.get("imgline").vw.setWidth((int)(0.6 * width));
		views.get("imgline").vw.setLeft((int)(0.45 * width - views.get("imgline").vw.getWidth() / 2));
		// imgline is one scale unit thick, for example 2 when scale is 2, and the next line
		// centers it on lbou's vertical midpoint.
		views.get("imgline").vw.setHeight((int)(1 * scale));
		views.get("imgline").vw.setTop((int)(views.get("lbou").vw.getTop() + views.get("lbou").vw.getHeight() / 2 - views.get("imgline").vw.getHeight() / 2));
		views.get("imgfacebook").vw.setLeft((int)(0.02 * width));
		views.get("imgfacebook").vw.setWidth((int)(0.98 * width - 0.02 * width));
		views.get("imgfacebook").vw.setTop((int)(0.79 * height));
		views.get("imgfacebook").vw.setHeight((int)(0.11 * height));
		views.get("lbcadastro").vw.setHeight((int)(0.05 * height));
		views.get("lbcadastro").vw.setTop((int)(0.62 * height));
		views.get("lbcadastro").vw.setLeft((int)(0 * width));
		// lbcadastro copies lbvenha's width, which in turn copied pfundo's, so the chain relies on
		// both being set above.
		views.get("lbcadastro").vw.setWidth(views.get("lbvenha").vw.getWidth());
		// In the recovery views, pfundorecuperar fills the whole area like psplash, and
		// pbrancorecuperarsenha covers the band from 0.34 to 0.66 of the height.
		views.get("pfundorecuperar").vw.setLeft((int)(0 * width));
		views.get("pfundorecuperar").vw.setWidth((int)(1 * width - 0 * width));
		views.get("pfundorecuperar").vw.setTop((int)(0 * height));
		views.get("pfundorecuperar").vw.setHeight((int)(1 * height - 0 * height));
		views.get("pbrancorecuperarsenha").vw.setLeft((int)(0.05 * width));
		views.get("pbrancorecuperarsenha").vw.setWidth((int)(0.95 * width - 0.05 * width));
		views.get("pbrancorecuperarsenha").vw.setTop((int)(0.34 * height));
		views.get("pbrancorecuperarsenha").vw.setHeight((int)(0.66 * height - 0.34 * height));
		views.get("lb1recuperar").vw.setLeft((int)(0.02 * width));
		views.get("lb1recuperar").vw.setWidth((int)(0.88 * width - 0.02 * width));
		views.get("lb1recuperar").vw.setTop((int)(0.01 * height));
		views.get("lb1recuperar").vw.setHeight((int)(0.08 * height - 0.01 * height));
		views.get("lb2recuperar").vw.setLeft((int)(0.02 * width));
		views.get("lb2recuperar").vw.setWidth((int)(0.88 * width - 0.02 * width));
		views.get("lb2recuperar").vw.setTop((int)(0.08 * height));
		views.get("lb2recuperar").vw.setHeight((int)(0.14 * height - 0.08 * height));
		views.get("edrecuperar").vw.setLeft((int)(0.02 * width));
		views.get("edrecuperar").vw.setWidth((int)(0.88 * width - 0.02 * width));
		views.get("edrecuperar").vw.setTop((int)(0.14 * height));
		views.get("edrecuperar").vw.setHeight((int)(0.22 * height - 0.14 * height));
		views.get("btrecuperar").vw.setLeft((int)(0.22 * width));
		views.get("btrecuperar").vw.setWidth((int)(0.68 * width - 0.22 * width));
		views.get("btrecuperar").vw.setTop((int)(0.23 * height));
		views.get("btrecuperar").vw.setHeight((int)(0.3 * height - 0.23 * height));
	}
}
