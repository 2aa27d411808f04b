// Stand-in for Forge's mod loading (FML): finds the @Mod classes and @Mod.EventBusSubscriber classes
// in every classpath folder that holds a META-INF/mods.toml, builds each mod with its own mod event
// bus, registers the subscribers, fires the registry and attribute events, and loads the loot
// modifiers. As a program it prints what was registered, or with "data" runs data generation.
package net.minecraftforge.fml.loading;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class FMLLoader {
    public static final Map<String, IEventBus> MODS = new LinkedHashMap<>();

    public static synchronized void loadMods() throws Exception {
        if (!MODS.isEmpty()) {
            return;
        }
        List<String> modClasses = new ArrayList<>(), subscribers = new ArrayList<>();
        for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            // Only classpath folders work here, as a jar: URL has no default file system for
            // Path.of, while Forge also loads mods from jars.
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    ClassNode node = new ClassNode();
                    try (InputStream in = Files.newInputStream(file)) {
                        new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
                    }
                    for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                        String name = node.name.replace('/', '.');
                        if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod;")) {
                            modClasses.add(name);
                        } else if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
                            subscribers.add(name);
                        }
                    }
                }
            }
        }
        for (String name : modClasses) {
            Class<?> modClass = Class.forName(name);
            MODS.put(modClass.getAnnotation(Mod.class).value(), new FMLJavaModLoadingContext(new IEventBus()).getModEventBus());
            modClass.getConstructor().newInstance();
        }
        for (String name : subscribers) {
            Class<?> subscriber = Class.forName(name);
            // An empty modid finds no mod bus here, whereas Forge falls back to the mod whose file
            // holds the class.
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            (annotation.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS : MODS.get(annotation.modid())).register(subscriber);
        }
        for (var registry : List.copyOf(ForgeRegistry.REGISTRIES.values())) {
            postToMods(new RegisterEvent(registry.key));
        }
        postToMods(new EntityAttributeCreationEvent());
        LootModifierManager.load();
    }

    public static void postToMods(Event event) {
        MODS.values().forEach(bus -> bus.post(event));
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        if (args[0].equals("data")) {
            DataGenerator generator = new DataGenerator(new PackOutput(Path.of("src/generated/resources")));
            postToMods(new GatherDataEvent(generator));
            generator.run();
            System.out.println("Data generated in src/generated/resources");
            return;
        }
        System.out.println("Loaded mods: " + MODS.keySet());
        for (ForgeRegistry<?> registry : ForgeRegistry.REGISTRIES.values()) {
            System.out.println(registry.key.location() + ":");
            registry.entries.keySet().forEach(id -> System.out.println("  " + id));
        }
    }
}
