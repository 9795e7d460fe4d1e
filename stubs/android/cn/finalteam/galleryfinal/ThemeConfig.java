// Stand-in for ThemeConfig of the GalleryFinal library (cn.finalteam.galleryfinal), which no
// reachable registry serves. The stand-in gallery has no screens, so a theme is only a name.
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    public static final ThemeConfig DARK = new ThemeConfig("DARK");

    private final String name;

    private ThemeConfig(String name) {
        this.name = name;
    }
}
