// Stand-in for Minecraft (intermediary names, as Fabric runs it): Formatting, the text formattings the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060("GREEN"), field_1067("BOLD"), field_1080("GRAY"), field_1061("RED");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
