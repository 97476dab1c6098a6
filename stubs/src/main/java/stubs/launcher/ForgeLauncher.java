// Part of the launchers (the host's side): loads the mod as Forge does and feeds it input.
//   config EVENT:MODID:TYPE...                      EVENT load or reload; TYPE COMMON, CLIENT or SERVER
//   hud ITEM PX PY PZ [SX SY SZ [HX HY HZ]]
package stubs.launcher;

import com.simibubi.create.content.trains.track.TrackPlacement;
import com.simibubi.create.infrastructure.config.AllConfigs;
import com.mojang.blaze3d.platform.InputConstants;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Loads one mod as Forge would, with one mod bus and one Forge bus, but takes its id from the
 * first [[mods]] entry that a regular expression finds rather than from a TOML parser, so a later
 * mod in the same file is not loaded.
 */
public final class ForgeLauncher extends Launcher {
    private final IEventBus modBus = new EventBus();
    private final IEventBus forgeBus = new EventBus();

    /** Creates the mod named in META-INF/mods.toml and registers its client subscribers, found among the classes beside it. */
    public ForgeLauncher() throws Exception {
        ClassLoader loader = ForgeLauncher.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        Matcher modId = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"")
                .matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!modId.find()) throw new IllegalStateException("mods.toml names no mod");
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1)))
                type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId.group(1)) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
        }
    }

    /** EVENT:MODID:TYPE. Create's value starts at its default, as when its file is read; gives what it is after the event. */
    public String config(String spec) {
        String[] parts = spec.split(":");
        ModConfig config = new ModConfig(ModConfig.Type.valueOf(parts[2]), parts[1]);
        Event event = switch (parts[0]) {
            case "load" -> new ModConfigEvent.Loading(config);
            case "reload" -> new ModConfigEvent.Reloading(config);
            default -> throw new IllegalArgumentException("EVENT is load or reload: " + parts[0]);
        };
        AllConfigs.ConfigInt length = AllConfigs.server().trains.maxTrackPlacementLength;
        length.set(length.getDefault());
        // Config events go to the single mod bus whatever MODID says, whereas Forge posts them
        // only on the bus of the mod that owns the config.
        modBus.post(event);
        return parts[1] + " " + parts[2] + " " + parts[0] + ": maxTrackPlacementLength = " + length.get();
    }

    @Override
    protected void world(String item, double[] player, int[] start, int[] hover) {
        ItemStack stack = new ItemStack(item);
        if (start != null) stack.m_41751_(selection(start, CompoundTag::new, ListTag::new));
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = new LocalPlayer(new Vec3(player[0], player[1], player[2]), stack);
        mc.f_91073_ = new ClientLevel();
        TrackPlacement.hoveringPos = hover == null ? null : new BlockPos(hover[0], hover[1], hover[2]);
    }

    @Override
    protected void key(int key, boolean down) {
        InputConstants.setKeyDown(Minecraft.m_91087_().m_91268_().m_85439_(), key, down);
    }

    @Override
    protected List<Drawn> render() {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91062_.drawn.clear();
        // The event here carries only the graphics, while Forge's RenderGuiEvent.Post also gives
        // the window and the partial tick.
        forgeBus.post(new RenderGuiEvent.Post(new GuiGraphics()));
        return mc.f_91062_.drawn;
    }

    public static void main(String[] args) throws Exception {
        print(() -> {
            ForgeLauncher host = new ForgeLauncher();
            String[] rest = Arrays.copyOfRange(args, 1, args.length);
            return switch (args[0]) {
                case "config" -> Arrays.stream(rest).map(host::config).toList();
                case "hud" -> host.hud(rest);
                default -> throw new IllegalArgumentException("mode is config or hud: " + args[0]);
            };
        });
    }
}
