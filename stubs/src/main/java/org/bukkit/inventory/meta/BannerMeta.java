// Stand-in for Bukkit's BannerMeta, not the real Bukkit: a base colour and patterns.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.DyeColor;
import org.bukkit.block.banner.Pattern;

/**
 * A concrete class in this stub, while Bukkit's BannerMeta is an interface extending ItemMeta that
 * the server implements.
 */
public class BannerMeta extends ItemMeta {

    private DyeColor baseColor;
    private List<Pattern> patterns = new ArrayList<>();

    public void setBaseColor(DyeColor color) {
        this.baseColor = color;
    }

    public void addPattern(Pattern pattern) {
        patterns.add(pattern);
    }

    @Override
    public BannerMeta clone() {
        BannerMeta copy = (BannerMeta) super.clone();
        copy.patterns = new ArrayList<>(patterns);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && ((BannerMeta) o).baseColor == baseColor
                && ((BannerMeta) o).patterns.equals(patterns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), baseColor, patterns);
    }
}
