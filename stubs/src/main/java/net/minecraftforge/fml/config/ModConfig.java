// Stand-in for Forge: ModConfig, one config of one mod.
package net.minecraftforge.fml.config;

public record ModConfig(Type getType, String getModId) {
    public enum Type { COMMON, CLIENT, SERVER }
}
