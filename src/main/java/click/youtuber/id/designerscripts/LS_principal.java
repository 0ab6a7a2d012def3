/*
 * Computes pixel bounds for every view of one screen layout from the width, height and scale it is
 * given. The views arrive in a map keyed by lowercase names. The method first lets LayoutBuilder
 * scale the whole map, then sets left, top, width and height for each named view. Most values are
 * fixed percentages of width or height. Some views are placed from bounds already written to
 * others, so statement order matters: ptopmenu before pgeral, pranking and perroconexao; pgeral
 * before pinfobatalhas; lbinforanking before clvranking; imgfundo and pmoldura before the
 * magnifiers; imglupa1 before imglupa2.
 */
package click.youtuber.id.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Has no fields or state; the static method reads and writes only the view bounds in the map
 * passed to it, so running it again with the same arguments gives the same bounds.
 */
public class LS_principal 
{
// Places every view of the layout as fractions of the screen width and height
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
// Sets the rate that the scaleAll call on the next line uses.
LayoutBuilder.setScaleRate(0.3);
// Scaling runs first; for every bound set below, the explicit value replaces whatever scaleAll
// produced for it.
LayoutBuilder.scaleAll(views);
// Every views.get below assumes the key is present; a missing name returns null and the .vw access
// throws NullPointerException. Each bound is built as a double and cast to int, which truncates:
// with height 1920 the 9% height is 172.8, giving 172.
views.get("ptopmenu").vw.setLeft((int) ((((0d / 100 * width)))));views.get("ptopmenu").vw.setWidth((int) ((((100d / 100 * width)) - (((0d / 100 * width)))-0d / 100 * width)));views.get("ptopmenu").vw.setTop((int) ((((0d / 100 * height)))));views.get("ptopmenu").vw.setHeight((int) ((((9d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
// The 3*scale terms inset the icon vertically. With height 1920 and scale 2: top = 38.4 + 6 =
// 44.4, so 44; height = 134.4 - 6 - 44.4 = 84. The bottom edge therefore sits 3*scale above the 7%
// line.
views.get("imgmenu").vw.setLeft((int) ((((0d / 100 * width)))));views.get("imgmenu").vw.setWidth((int) ((((5d / 100 * width)))-(((0d / 100 * width)))-0d / 100 * width));views.get("imgmenu").vw.setTop((int) ((((2d / 100 * height)))+3d*scale));views.get("imgmenu").vw.setHeight((int) ((((7d / 100 * height)))-3d*scale-((((2d / 100 * height)))+3d*scale)));
views.get("logopequeno").vw.setLeft((int) ((((7d / 100 * width)))));views.get("logopequeno").vw.setWidth((int) ((((18d / 100 * width)))-(((7d / 100 * width)))));views.get("logopequeno").vw.setTop((int) ((((2d / 100 * height)))));views.get("logopequeno").vw.setHeight((int) ((((7d / 100 * height)))-(((2d / 100 * height)))+0d / 100 * height));
views.get("pbotaomenu").vw.setLeft((int) ((((0d / 100 * width)))));views.get("pbotaomenu").vw.setWidth((int) ((((20d / 100 * width)))-(((0d / 100 * width)))-0d / 100 * width));views.get("pbotaomenu").vw.setTop((int) ((((0d / 100 * height)))));views.get("pbotaomenu").vw.setHeight((int) ((((9d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
// Terms with 0d add nothing, so each width is the right percentage minus the left percentage. Here
// that is 80% - 20% = 60% of width, which makes the right edge 80%, not the screen edge.
views.get("lbtitulo").vw.setLeft((int) ((((20d / 100 * width)))));views.get("lbtitulo").vw.setWidth((int) ((((80d / 100 * width)))+0d / 100 * width-(((20d / 100 * width)))));views.get("lbtitulo").vw.setTop((int) ((((0d / 100 * height)))));views.get("lbtitulo").vw.setHeight((int) ((((9d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("lbinfovotar").vw.setLeft((int) ((((15d / 100 * width)))));views.get("lbinfovotar").vw.setWidth((int) ((((85d / 100 * width)))+0d / 100 * width-(((15d / 100 * width)))));views.get("lbinfovotar").vw.setTop((int) ((((24d / 100 * height)))));views.get("lbinfovotar").vw.setHeight((int) ((((31d / 100 * height)))-(((24d / 100 * height)))));
views.get("pgeral").vw.setLeft((int) ((((0d / 100 * width)))));views.get("pgeral").vw.setWidth((int) ((((100d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));
// Puts pgeral directly under the top menu. With height 1920: top = 0 + 172 = 172.
views.get("pgeral").vw.setTop((int) ((((views.get("ptopmenu").vw.getTop()))+(views.get("ptopmenu").vw.getHeight()))));
// Makes the bottom edge 91% of height whatever the menu size. With height 1920: 1747.2 - 172 =
// 1575.2, so 1575.
views.get("pgeral").vw.setHeight((int) ((((91d / 100 * height)))-((views.get("ptopmenu").vw.getTop())+(views.get("ptopmenu").vw.getHeight()))));
views.get("ppreto").vw.setLeft((int) ((((0d / 100 * width)))));views.get("ppreto").vw.setWidth((int) ((((100d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));views.get("ppreto").vw.setTop((int) ((((0d / 100 * height)))));views.get("ppreto").vw.setHeight((int) ((((83d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("imgfundo1").vw.setLeft((int) ((((0d / 100 * width)))));views.get("imgfundo1").vw.setWidth((int) ((((49d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));views.get("imgfundo1").vw.setTop((int) ((((0d / 100 * height)))));views.get("imgfundo1").vw.setHeight((int) ((((83d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("pmoldura1").vw.setLeft((int) ((((0d / 100 * width)))));views.get("pmoldura1").vw.setWidth((int) ((((49d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));views.get("pmoldura1").vw.setTop((int) ((((23d / 100 * height)))));views.get("pmoldura1").vw.setHeight((int) ((((53d / 100 * height)))-(((23d / 100 * height)))-0d / 100 * height));
// These offsets are percentages of the full width and height passed in, even though the view
// starts at 7%. Android positions children relative to their parent, so the screen position
// depends on which view contains this one.
views.get("imgquadrado1").vw.setLeft((int) ((((7d / 100 * width)))));views.get("imgquadrado1").vw.setWidth((int) ((((43d / 100 * width)))+0d / 100 * width-(((7d / 100 * width)))));views.get("imgquadrado1").vw.setTop((int) ((((4d / 100 * height)))));views.get("imgquadrado1").vw.setHeight((int) ((((28d / 100 * height)))-(((4d / 100 * height)))-0d / 100 * height));
views.get("imgmoldura1").vw.setLeft((int) ((((0d / 100 * width)))));views.get("imgmoldura1").vw.setWidth((int) ((((49d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));views.get("imgmoldura1").vw.setTop((int) ((((0d / 100 * height)))));views.get("imgmoldura1").vw.setHeight((int) ((((30d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("lbnomeesquerda").vw.setLeft((int) ((((5d / 100 * width)))));views.get("lbnomeesquerda").vw.setWidth((int) ((((44d / 100 * width)))-(((5d / 100 * width)))));views.get("lbnomeesquerda").vw.setTop((int) ((((24d / 100 * height)))));views.get("lbnomeesquerda").vw.setHeight((int) ((((30d / 100 * height)))-(((24d / 100 * height)))));
views.get("imglupa1").vw.setLeft((int) ((((15d / 100 * width)))));views.get("imglupa1").vw.setWidth((int) ((((34d / 100 * width)))-(((15d / 100 * width)))));views.get("imglupa1").vw.setTop((int) ((((66d / 100 * height)))));views.get("imglupa1").vw.setHeight((int) ((((77d / 100 * height)))-(((66d / 100 * height)))));
// centre the magnifier under the left picture
views.get("imglupa1").vw.setLeft((int) ((((views.get("imgfundo1").vw.getLeft()))+(views.get("imgfundo1").vw.getWidth())/2-(views.get("imglupa1").vw.getWidth())/2)));
// Places the magnifier 6% of height below the bottom of pmoldura1. With height 1920: pmoldura1 top
// 441 and height 576 give 441 + 576 + 115.2 = 1132.2, so 1132.
views.get("imglupa1").vw.setTop((int) ((((views.get("pmoldura1").vw.getTop()))+(views.get("pmoldura1").vw.getHeight())+6d / 100 * height)));
views.get("imgfundo2").vw.setLeft((int) ((((51d / 100 * width)))));views.get("imgfundo2").vw.setWidth((int) ((((100d / 100 * width)))+0d / 100 * width-(((51d / 100 * width)))));views.get("imgfundo2").vw.setTop((int) ((((0d / 100 * height)))));views.get("imgfundo2").vw.setHeight((int) ((((83d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("pmoldura2").vw.setLeft((int) ((((51d / 100 * width)))));views.get("pmoldura2").vw.setWidth((int) ((((100d / 100 * width)))+0d / 100 * width-(((51d / 100 * width)))));views.get("pmoldura2").vw.setTop((int) ((((23d / 100 * height)))));views.get("pmoldura2").vw.setHeight((int) ((((53d / 100 * height)))-(((23d / 100 * height)))-0d / 100 * height));
views.get("imgquadrado2").vw.setLeft((int) ((((6d / 100 * width)))));views.get("imgquadrado2").vw.setWidth((int) ((((42d / 100 * width)))+0d / 100 * width-(((6d / 100 * width)))));views.get("imgquadrado2").vw.setTop((int) ((((4d / 100 * height)))));views.get("imgquadrado2").vw.setHeight((int) ((((28d / 100 * height)))-(((4d / 100 * height)))-0d / 100 * height));
views.get("imgmoldura2").vw.setLeft((int) ((((0d / 100 * width)))));views.get("imgmoldura2").vw.setWidth((int) ((((49d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));views.get("imgmoldura2").vw.setTop((int) ((((0d / 100 * height)))));views.get("imgmoldura2").vw.setHeight((int) ((((30d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("lbnomedireita").vw.setLeft((int) ((((5d / 100 * width)))));views.get("lbnomedireita").vw.setWidth((int) ((((44d / 100 * width)))-(((5d / 100 * width)))));views.get("lbnomedireita").vw.setTop((int) ((((24d / 100 * height)))));views.get("lbnomedireita").vw.setHeight((int) ((((30d / 100 * height)))-(((24d / 100 * height)))));
// the right magnifier copies the size of the left one and is centred under the right picture
views.get("imglupa2").vw.setHeight((int) ((views.get("imglupa1").vw.getHeight())));
views.get("imglupa2").vw.setWidth((int) ((views.get("imglupa1").vw.getWidth())));
views.get("imglupa2").vw.setLeft((int) ((((views.get("imgfundo2").vw.getLeft()))+(views.get("imgfundo2").vw.getWidth())/2-(views.get("imglupa2").vw.getWidth())/2)));
views.get("imglupa2").vw.setTop((int) ((((views.get("pmoldura2").vw.getTop()))+(views.get("pmoldura2").vw.getHeight())+6d / 100 * height)));
// pranking spans the full width and, on the next two lines, the whole height from below the top
// menu to 100%. It therefore covers the same area as pgeral plus the strip that pinfobatalhas
// takes.
views.get("pranking").vw.setLeft((int) ((((0d / 100 * width)))));views.get("pranking").vw.setWidth((int) ((((100d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));
views.get("pranking").vw.setTop((int) ((((views.get("ptopmenu").vw.getTop()))+(views.get("ptopmenu").vw.getHeight()))));
// With height 1920 and the menu ending at 172, the height is 1920 - 172 = 1748.
views.get("pranking").vw.setHeight((int) ((((100d / 100 * height)))-((views.get("ptopmenu").vw.getTop())+(views.get("ptopmenu").vw.getHeight()))));
views.get("lbinforanking").vw.setLeft((int) ((((0d / 100 * width)))));views.get("lbinforanking").vw.setWidth((int) ((((100d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));views.get("lbinforanking").vw.setTop((int) ((((0d / 100 * height)))));views.get("lbinforanking").vw.setHeight((int) ((((10d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("clvranking").vw.setLeft((int) ((((0d / 100 * width)))));views.get("clvranking").vw.setWidth((int) ((((100d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));
views.get("clvranking").vw.setTop((int) ((((views.get("lbinforanking").vw.getTop()))+(views.get("lbinforanking").vw.getHeight()))));
// Runs the list from the bottom of lbinforanking to 91% of height plus 1*scale. With height 1920
// and scale 2: 1747.2 + 2 - 192 = 1557.2, so 1557.
views.get("clvranking").vw.setHeight((int) ((((91d / 100 * height)))+1d*scale-((views.get("lbinforanking").vw.getTop())+(views.get("lbinforanking").vw.getHeight()))));
views.get("pinfobatalhas").vw.setLeft((int) ((((0d / 100 * width)))));views.get("pinfobatalhas").vw.setWidth((int) ((((100d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));
views.get("pinfobatalhas").vw.setTop((int) ((((views.get("pgeral").vw.getTop()))+(views.get("pgeral").vw.getHeight()))));
// With height 1920: pgeral ends at 172 + 1575 = 1747, so the strip is 1920 - 1747 = 173 high.
// Truncation in pgeral's bounds therefore moves into this height.
views.get("pinfobatalhas").vw.setHeight((int) ((((100d / 100 * height)))-((views.get("pgeral").vw.getTop())+(views.get("pgeral").vw.getHeight()))));
// The left group of icons occupies fixed bands of width: 1–14%, 14–26%, 16–24%, 26–38% and 27–36%.
views.get("icbandeira1").vw.setLeft((int) ((((1d / 100 * width)))));views.get("icbandeira1").vw.setWidth((int) ((((14d / 100 * width)))-(((1d / 100 * width)))-0d / 100 * width));views.get("icbandeira1").vw.setTop((int) ((((0d / 100 * height)))));views.get("icbandeira1").vw.setHeight((int) ((((9d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("icinstagram1").vw.setLeft((int) ((((16d / 100 * width)))));views.get("icinstagram1").vw.setWidth((int) ((((24d / 100 * width)))-(((16d / 100 * width)))-0d / 100 * width));views.get("icinstagram1").vw.setTop((int) ((((2d / 100 * height)))));views.get("icinstagram1").vw.setHeight((int) ((((7d / 100 * height)))-(((2d / 100 * height)))-0d / 100 * height));
views.get("icyoutube1").vw.setLeft((int) ((((27d / 100 * width)))));views.get("icyoutube1").vw.setWidth((int) ((((36d / 100 * width)))-(((27d / 100 * width)))-0d / 100 * width));views.get("icyoutube1").vw.setTop((int) ((((2d / 100 * height)))));views.get("icyoutube1").vw.setHeight((int) ((((7d / 100 * height)))-(((2d / 100 * height)))-0d / 100 * height));
views.get("pinsta1").vw.setLeft((int) ((((14d / 100 * width)))));views.get("pinsta1").vw.setWidth((int) ((((26d / 100 * width)))-(((14d / 100 * width)))-0d / 100 * width));views.get("pinsta1").vw.setTop((int) ((((0d / 100 * height)))));views.get("pinsta1").vw.setHeight((int) ((((10d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("pyoutube1").vw.setLeft((int) ((((26d / 100 * width)))));views.get("pyoutube1").vw.setWidth((int) ((((38d / 100 * width)))-(((26d / 100 * width)))-0d / 100 * width));views.get("pyoutube1").vw.setTop((int) ((((0d / 100 * height)))));views.get("pyoutube1").vw.setHeight((int) ((((10d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("iccompartilhar").vw.setLeft((int) ((((45d / 100 * width)))));views.get("iccompartilhar").vw.setWidth((int) ((((55d / 100 * width)))-(((45d / 100 * width)))-0d / 100 * width));views.get("iccompartilhar").vw.setTop((int) ((((0d / 100 * height)))));views.get("iccompartilhar").vw.setHeight((int) ((((8d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("icbandeira2").vw.setLeft((int) ((((86d / 100 * width)))));views.get("icbandeira2").vw.setWidth((int) ((((99d / 100 * width)))-(((86d / 100 * width)))-0d / 100 * width));views.get("icbandeira2").vw.setTop((int) ((((0d / 100 * height)))));views.get("icbandeira2").vw.setHeight((int) ((((9d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("icinstagram2").vw.setLeft((int) ((((76d / 100 * width)))));views.get("icinstagram2").vw.setWidth((int) ((((84d / 100 * width)))-(((76d / 100 * width)))-0d / 100 * width));views.get("icinstagram2").vw.setTop((int) ((((2d / 100 * height)))));views.get("icinstagram2").vw.setHeight((int) ((((7d / 100 * height)))-(((2d / 100 * height)))-0d / 100 * height));
views.get("icyoutube2").vw.setLeft((int) ((((64d / 100 * width)))));views.get("icyoutube2").vw.setWidth((int) ((((73d / 100 * width)))-(((64d / 100 * width)))-0d / 100 * width));views.get("icyoutube2").vw.setTop((int) ((((2d / 100 * height)))));views.get("icyoutube2").vw.setHeight((int) ((((7d / 100 * height)))-(((2d / 100 * height)))-0d / 100 * height));
views.get("pinsta2").vw.setLeft((int) ((((74d / 100 * width)))));views.get("pinsta2").vw.setWidth((int) ((((86d / 100 * width)))-(((74d / 100 * width)))-0d / 100 * width));views.get("pinsta2").vw.setTop((int) ((((0d / 100 * height)))));views.get("pinsta2").vw.setHeight((int) ((((10d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
views.get("pyoutube2").vw.setLeft((int) ((((62d / 100 * width)))));views.get("pyoutube2").vw.setWidth((int) ((((74d / 100 * width)))-(((62d / 100 * width)))-0d / 100 * width));views.get("pyoutube2").vw.setTop((int) ((((0d / 100 * height)))));views.get("pyoutube2").vw.setHeight((int) ((((10d / 100 * height)))-(((0d / 100 * height)))-0d / 100 * height));
// pfundozoom covers the full width and height passed in, from 0 to 100% on both axes.
views.get("pfundozoom").vw.setLeft((int) ((((0d / 100 * width)))));views.get("pfundozoom").vw.setWidth((int) ((((100d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));views.get("pfundozoom").vw.setTop((int) ((((0d / 100 * height)))));views.get("pfundozoom").vw.setHeight((int) ((((100d / 100 * height)))+0d / 100 * height-(((0d / 100 * height)))));
// The zoomed image takes the middle half of the width (25% to 75%) and runs from 9% to 90% of
// height.
views.get("imgzoom").vw.setLeft((int) ((((25d / 100 * width)))));views.get("imgzoom").vw.setWidth((int) ((((75d / 100 * width)))+0d / 100 * width-(((25d / 100 * width)))));views.get("imgzoom").vw.setTop((int) ((((9d / 100 * height)))));views.get("imgzoom").vw.setHeight((int) ((((90d / 100 * height)))+0d / 100 * height-(((9d / 100 * height)))));
// The close control spans 80% to 93% of width and 3% to 12% of height, so it overlaps the top
// right of the zoom area.
views.get("imgclosezoom").vw.setLeft((int) ((((80d / 100 * width)))));views.get("imgclosezoom").vw.setWidth((int) ((((93d / 100 * width)))+0d / 100 * width-(((80d / 100 * width)))));views.get("imgclosezoom").vw.setTop((int) ((((3d / 100 * height)))));views.get("imgclosezoom").vw.setHeight((int) ((((12d / 100 * height)))-(((3d / 100 * height)))-0d / 100 * height));
// perroconexao uses the same below-menu bounds as pranking, computed again from ptopmenu on the
// next two lines.
views.get("perroconexao").vw.setLeft((int) ((((0d / 100 * width)))));views.get("perroconexao").vw.setWidth((int) ((((100d / 100 * width)))+0d / 100 * width-(((0d / 100 * width)))));
views.get("perroconexao").vw.setTop((int) ((((views.get("ptopmenu").vw.getTop()))+(views.get("ptopmenu").vw.getHeight()))));
views.get("perroconexao").vw.setHeight((int) ((((100d / 100 * height)))-((views.get("ptopmenu").vw.getTop())+(views.get("ptopmenu").vw.getHeight()))));
// The label spans 10% to 90% of width and 25% to 45% of height.
views.get("lberroconexao").vw.setLeft((int) ((((10d / 100 * width)))));views.get("lberroconexao").vw.setWidth((int) ((((90d / 100 * width)))+0d / 100 * width-(((10d / 100 * width)))));views.get("lberroconexao").vw.setTop((int) ((((25d / 100 * height)))));views.get("lberroconexao").vw.setHeight((int) ((((45d / 100 * height)))-(((25d / 100 * height)))-0d / 100 * height));
views.get("bttentardenovo").vw.setLeft((int) ((((15d / 100 * width)))));views.get("bttentardenovo").vw.setWidth((int) ((((85d / 100 * width)))+0d / 100 * width-(((15d / 100 * width)))));views.get("bttentardenovo").vw.setTop((int) ((((45d / 100 * height)))));views.get("bttentardenovo").vw.setHeight((int) ((((55d / 100 * height)))-(((45d / 100 * height)))+0d / 100 * height));
}
}
