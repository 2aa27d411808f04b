// Stand-in for Forge's Mixin service (MixinServiceModLauncher and its class, bytecode and
// property providers): serves the real Mixin library from the plain system class loader.
package net.minecraftforge.fml.loading.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;
import org.spongepowered.asm.mixin.MixinEnvironment.CompatibilityLevel;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

/** Listed in META-INF/services both as the IMixinService and as the IGlobalPropertyService. */
public class MixinAgentService extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {

    private static final Map<IPropertyKey, Object> PROPERTIES = new ConcurrentHashMap<>();
    private static IConsumer<Phase> phaseConsumer;

    private static ClassLoader loader() {
        return MixinAgentService.class.getClassLoader();
    }

    /** Moves Mixin to the DEFAULT phase, where the mod's configs apply. */
    void enterDefaultPhase() {
        phaseConsumer.accept(Phase.DEFAULT);
    }

    IMixinTransformer createTransformer() {
        return getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    // IMixinService

    @Override public String getName() { return "LegendarySpellbooksAgent"; }
    @Override public boolean isValid() { return true; }
    @Override public CompatibilityLevel getMaxCompatibilityLevel() { return CompatibilityLevel.JAVA_17; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return loader().getResourceAsStream(name); }

    @Override
    public void wire(Phase phase, IConsumer<Phase> consumer) {
        super.wire(phase, consumer);
        phaseConsumer = consumer;
    }

    @Override
    protected ILogger createLogger(String name) {
        return new StderrLogger(name);
    }

    // IClassProvider

    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, loader());
    }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException {
        return findClass(name, init);
    }

    // IClassBytecodeProvider: the untransformed bytes, read as a resource

    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
        return getClassNode(name, true, 0);
    }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(name, runTransformers, 0);
    }
    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags)
            throws ClassNotFoundException, IOException {
        try (InputStream in = loader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            ClassNode node = new ClassNode();
            new ClassReader(in.readAllBytes()).accept(node, readerFlags);
            return node;
        }
    }

    // IGlobalPropertyService: one static map, whichever instance ServiceLoader made

    private record Key(String name) implements IPropertyKey {}

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
    @Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T fallback) {
        return (T) PROPERTIES.getOrDefault(key, fallback);
    }
    @Override public String getPropertyString(IPropertyKey key, String fallback) {
        Object value = PROPERTIES.get(key);
        return value != null ? value.toString() : fallback;
    }

    /** Prints WARN and worse to stderr: stdout belongs to surefire's channel. */
    private static final class StderrLogger extends LoggerAdapterAbstract {
        StderrLogger(String name) { super(name); }

        @Override public String getType() { return "stderr"; }
        @Override public void catching(Level level, Throwable t) { log(level, "Catching", t); }
        @Override public <T extends Throwable> T throwing(T t) { log(Level.WARN, "Throwing", t); return t; }

        @Override
        public void log(Level level, String message, Object... params) {
            FormattedMessage formatted = new FormattedMessage(message, params);
            log(level, formatted.getMessage(), formatted.getThrowable());
        }

        @Override
        public void log(Level level, String message, Throwable t) {
            if (level.compareTo(Level.WARN) <= 0) {
                System.err.println("[Mixin/" + level + "] " + getId() + ": " + message);
                if (t != null) {
                    t.printStackTrace();
                }
            }
        }
    }
}
