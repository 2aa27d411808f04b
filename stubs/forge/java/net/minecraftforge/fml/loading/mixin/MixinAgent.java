// Stand-in for Forge's launcher (ModLauncher + MixinBootstrap): a Java agent that starts the real
// Mixin library and lets it transform classes as the JVM loads them.
package net.minecraftforge.fml.loading.mixin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {

    private MixinAgent() {}

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        // The mod's Mixin config, as its jar manifest names it under MixinConfigs.
        Mixins.addConfiguration("legendary_spellbooks.mixins.json");
        MixinAgentService service = (MixinAgentService) MixinService.getService();
        service.enterDefaultPhase();
        inst.addTransformer(new Transformer(service.createTransformer()));
    }

    private static final class Transformer implements ClassFileTransformer {
        private final IMixinTransformer mixin;
        private final ThreadLocal<Boolean> busy = ThreadLocal.withInitial(() -> false);

        Transformer(IMixinTransformer mixin) {
            this.mixin = mixin;
        }

        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                                ProtectionDomain domain, byte[] bytes) {
            if (loader == null || className == null || redefined != null || busy.get()) {
                return null;
            }
            busy.set(true);
            try {
                String name = className.replace('/', '.');
                byte[] out = mixin.transformClassBytes(name, name, bytes);
                return out == bytes ? null : out;
            } catch (Throwable t) {
                // The JVM swallows a transformer's exceptions: make them seen.
                System.err.println("[MixinAgent] failed to transform " + className);
                t.printStackTrace();
                return null;
            } finally {
                busy.set(false);
            }
        }
    }
}
