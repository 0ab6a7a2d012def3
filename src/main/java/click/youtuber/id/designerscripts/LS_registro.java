/*
 * Lays out a fixed set of named views as fractions of the passed width and height, after first
 * scaling all views with a fixed rate of 0.3. The later setters override the scaled left, top,
 * width and height of every view they touch. Some values are read back from views set earlier, so
 * the order of statements matters. The icons beside the login and email fields and the two views
 * beside the button are centred on other views, and the button sits a fixed gap below the email
 * panel.
 */
package click.youtuber.id.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_registro 
{
/**
 * Every lookup assumes its key is present in the map: a missing name makes get return null and the
 * following vw access throw a NullPointerException. Keys are all lower case, so the map must use
 * the same spelling.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
 
{
// The rate is set before scaleAll so that the scaling pass uses 0.3, not whatever rate was left
// from an earlier layout.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
            views.get("imglogo").vw.setWidth((int)((0.65 * width)));
            views.get("imglogo").vw.setHeight((int)((0.29 * height)));
            // Centres the logo horizontally from its width set just above. With width 1000, the
            // logo is 650 wide and its left is 500 - 325 = 175.
            views.get("imglogo").vw.setLeft((int)((0.5 * width) - ((views.get("imglogo").vw.getWidth()) / 2)));
            views.get("imglogo").vw.setTop((int)((0 - (0.15 * height)) - ((views.get("imglogo").vw.getHeight()) / 2)));
            views.get("pfundo").vw.setLeft((int)((0.05 * width)));
            // Width is the right edge fraction minus the left edge fraction, so the panel spans
            // 0.05 to 0.95 of the width: 900 when width is 1000.
            views.get("pfundo").vw.setWidth((int)((0.95 * width) - ((0.05 * width))));
            views.get("pfundo").vw.setTop((int)((0.31 * height)));
            views.get("pfundo").vw.setHeight((int)((0.67 * height)));
            // Copies the size of pfundo, so this must run after pfundo's width and height are set.
            // It is placed at 0,0 in its own parent's coordinates.
            views.get("imgcantosarredondados").vw.setHeight(views.get("pfundo").vw.getHeight());
            views.get("imgcantosarredondados").vw.setTop((int)((0 * height)));
            views.get("imgcantosarredondados").vw.setWidth(views.get("pfundo").vw.getWidth());
            views.get("imgcantosarredondados").vw.setLeft((int)((0 * width)));
            views.get("lbpreencha").vw.setTop((int)((0 * height)));
            views.get("lbpreencha").vw.setHeight((int)((0.05 * height)));
            views.get("lbpreencha").vw.setLeft((int)((0 * width)));
            // Also reads pfundo's width, so it depends on the lines that set pfundo.
            views.get("lbpreencha").vw.setWidth(views.get("pfundo").vw.getWidth());
            views.get("imgstatus").vw.setLeft((int)((0.68 * width)));
            // Same right-minus-left pattern: with width 1000, left 680 and width 780 - 680 = 100.
            views.get("imgstatus").vw.setWidth((int)((0.78 * width) - ((0.68 * width))));
            views.get("imgstatus").vw.setTop((int)((0.07 * height)));
            // Height is 0.12h - 0.07h, so 100 when height is 2000, ending where lbstatus begins at
            // 0.12h.
            views.get("imgstatus").vw.setHeight((int)((0.12 * height) - ((0.07 * height))));
            views.get("lbstatus").vw.setLeft((int)((0.57 * width)));
            views.get("lbstatus").vw.setWidth((int)((0.89 * width) - ((0.57 * width))));
            views.get("lbstatus").vw.setTop((int)((0.12 * height)));
            views.get("lbstatus").vw.setHeight((int)((0.17 * height) - ((0.12 * height))));
            views.get("plogin").vw.setLeft((int)((0.05 * width)));
            views.get("plogin").vw.setWidth((int)((0.5 * width)));
            views.get("plogin").vw.setTop((int)((0.08 * height)));
            views.get("plogin").vw.setHeight((int)((0.08 * height)));
            views.get("imglogin").vw.setLeft((int)((0.02 * width)));
            views.get("imglogin").vw.setWidth((int)((0.11 * width)));
            views.get("imglogin").vw.setHeight((int)((0.05 * height)));
            views.get("edlogin").vw.setLeft((int)((0.15 * width)));
            views.get("edlogin").vw.setWidth((int)((0.33 * width)));
            views.get("edlogin").vw.setTop((int)((0.01 * height)));
            views.get("edlogin").vw.setHeight((int)((0.06 * height)));
            // Vertically centres the icon on edlogin, so edlogin's top and height and the icon's
            // own height must already be set. With height 2000: 20 + 120 / 2 - 100 / 2 = 30. The
            // halves use integer division.
            views.get("imglogin").vw.setTop((int)((views.get("edlogin").vw.getTop() + (views.get("edlogin").vw.getHeight() / 2)) - ((views.get("imglogin").vw.getHeight()) / 2)));
            views.get("psenha").vw.setLeft((int)((0.05 * width)));
            views.get("psenha").vw.setWidth((int)((0.4 * width)));
            views.get("psenha").vw.setTop((int)((0.18 * height)));
            views.get("psenha").vw.setHeight((int)((0.08 * height)));
            views.get("imgsenha").vw.setLeft((int)((0.025 * width)));
            views.get("imgsenha").vw.setWidth((int)((0.12 * width)));
            // Unlike the login and email icons, the password icons get a fixed top instead of
            // being centred on their edit field.
            views.get("imgsenha").vw.setTop((int)((0.02 * height)));
            views.get("imgsenha").vw.setHeight((int)((0.04 * height)));
            views.get("edsenha").vw.setLeft((int)((0.17 * width)));
            views.get("edsenha").vw.setWidth((int)((0.21 * width)));
            views.get("edsenha").vw.setTop((int)((0.01 * height)));
            views.get("edsenha").vw.setHeight((int)((0.06 * height)));
            // Shares psenha's top and height, so the two panels form one row, side by side at 0.05
            // and 0.46 of the width.
            views.get("psenha2").vw.setLeft((int)((0.46 * width)));
            views.get("psenha2").vw.setWidth((int)((0.4 * width)));
            views.get("psenha2").vw.setTop((int)((0.18 * height)));
            views.get("psenha2").vw.setHeight((int)((0.08 * height)));
            views.get("imgsenha2").vw.setLeft((int)((0.025 * width)));
            views.get("imgsenha2").vw.setWidth((int)((0.12 * width)));
            views.get("imgsenha2").vw.setTop((int)((0.02 * height)));
            views.get("imgsenha2").vw.setHeight((int)((0.04 * height)));
            views.get("edsenha2").vw.setLeft((int)((0.17 * width)));
            views.get("edsenha2").vw.setWidth((int)((0.21 * width)));
            views.get("edsenha2").vw.setTop((int)((0.01 * height)));
            views.get("edsenha2").vw.setHeight((int)((0.06 * height)));
            views.get("pnome").vw.setLeft((int)((0.05 * width)));
            views.get("pnome").vw.setWidth((int)((0.4 * width)));
            views.get("pnome").vw.setTop((int)((0.28 * height)));
            views.get("pnome").vw.setHeight((int)((0.08 * height)));
            views.get("ednome").vw.setLeft((int)((0.02 * width)));
            views.get("ednome").vw.setWidth((int)((0.36 * width)));
            views.get("ednome").vw.setTop((int)((0.01 * height)));
            views.get("ednome").vw.setHeight((int)((0.06 * height)));
            // Same row arrangement as pnome: equal top 0.28h and equal size, offset to 0.46 of the
            // width.
            views.get("psobrenome").vw.setLeft((int)((0.46 * width)));
            views.get("psobrenome").vw.setWidth((int)((0.4 * width)));
            views.get("psobrenome").vw.setTop((int)((0.28 * height)));
            views.get("psobrenome").vw.setHeight((int)((0.08 * height)));
            views.get("edsobrenome").vw.setLeft((int)((0.02 * width)));
            views.get("edsobrenome").vw.setWidth((int)((0.36 * width)));
            views.get("edsobrenome").vw.setTop((int)((0.01 * height)));
            views.get("edsobrenome").vw.setHeight((int)((0.06 * height)));
            views.get("pemail").vw.setLeft((int)((0.05 * width)));
            views.get("pemail").vw.setWidth((int)((0.81 * width)));
            views.get("pemail").vw.setTop((int)((0.38 * height)));
            views.get("pemail").vw.setHeight((int)((0.08 * height)));
            views.get("edemail").vw.setLeft((int)((0.15 * width)));
            views.get("edemail").vw.setWidth((int)((0.64 * width)));
            views.get("edemail").vw.setTop((int)((0.01 * height)));
            views.get("edemail").vw.setHeight((int)((0.06 * height)));
            views.get("imgemail").vw.setLeft((int)((0.02 * width)));
            views.get("imgemail").vw.setWidth((int)((0.1 * width)));
            views.get("imgemail").vw.setHeight((int)((0.05 * height)));
            // Centred on edemail the same way as imglogin on edlogin. With height 2000: 20 + 60 -
            // 50 = 30.
            views.get("imgemail").vw.setTop((int)((views.get("edemail").vw.getTop() + (views.get("edemail").vw.getHeight() / 2)) - ((views.get("imgemail").vw.getHeight()) / 2)));
            views.get("btcadastro").vw.setLeft((int)((0.38 * width)));
            views.get("btcadastro").vw.setWidth((int)((0.85 * width) - ((0.38 * width))));
            // Places the button 0.03h below the bottom of pemail. With height 2000: 760 + 160 + 60
            // = 980.
            views.get("btcadastro").vw.setTop((int)((views.get("pemail").vw.getTop() + views.get("pemail").vw.getHeight() + (0.03 * height))));
            views.get("btcadastro").vw.setHeight((int)((0.09 * height)));
            views.get("imgvoltar").vw.setLeft((int)((0.05 * width)));
            views.get("imgvoltar").vw.setWidth((int)((0.15 * width) - ((0.05 * width))));
            // Derived from the button height, which must be set first. With height 2000: 180 - 40
            // = 140, and centring gives 980 + 90 - 70 = 1000.
            views.get("imgvoltar").vw.setHeight((int)((views.get("btcadastro").vw.getHeight() - (0.02 * height))));
            views.get("imgvoltar").vw.setTop((int)((views.get("btcadastro").vw.getTop() + (views.get("btcadastro").vw.getHeight() / 2)) - ((views.get("imgvoltar").vw.getHeight()) / 2)));
            views.get("lbvoltar").vw.setLeft((int)((0.16 * width)));
            views.get("lbvoltar").vw.setWidth((int)((0.38 * width) - ((0.16 * width))));
            // Same height as the button, so the centring on the next line gives the button's own
            // top, 980 when height is 2000.
            views.get("lbvoltar").vw.setHeight((views.get("btcadastro").vw.getHeight()));
            views.get("lbvoltar").vw.setTop((int)((views.get("btcadastro").vw.getTop() + (views.get("btcadastro").vw.getHeight() / 2)) - ((views.get("lbvoltar").vw.getHeight()) / 2)));
            views.get("lbtermos").vw.setHeight((int)((0.05 * height)));
            views.get("lbtermos").vw.setTop((int)((0.62 * height)));
            views.get("lbtermos").vw.setLeft((int)((0 * width)));
            // Copies lbpreencha's width, which was itself copied from pfundo, so this depends on
            // both earlier assignments.
            views.get("lbtermos").vw.setWidth((views.get("lbpreencha").vw.getWidth()));
}
}
