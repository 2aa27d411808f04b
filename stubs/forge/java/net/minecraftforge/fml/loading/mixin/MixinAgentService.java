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
import org.spongepowered.asm.logging.LoggerAdapterJava;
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

public class MixinAgentService extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {

    private static final Map<IPropertyKey, Object> PROPERTIES = new ConcurrentHashMap<>();
    private static IConsumer<Phase> phaseConsumer;

    private static ClassLoader loader() {
        return MixinAgentService.class.getClassLoader();
    }

    void enterDefaultPhase() {
        phaseConsumer.accept(Phase.DEFAULT);
    }

    IMixinTransformer createTransformer() {
        return getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    @Override public String getName() { return "LegendarySpellbooksAgent"; }
    @Override public boolean isValid() { return true; }
    @Override public CompatibilityLevel getMaxCompatibilityLevel() { return CompatibilityLevel.JAVA_17; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    /**
     * No class tracker or audit trail here, whereas Mixin's ModLauncher service supplies both.
     */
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
        return new LoggerAdapterJava(name);
    }

    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, loader());
    }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException {
        return findClass(name, init);
    }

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
}
