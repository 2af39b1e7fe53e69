// Stand-in for FML's mod loading, also Mixin's service.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModLoader extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    private final Map<IPropertyKey, Object> properties = new HashMap<>();
    private final ClassLoader loader = getClass().getClassLoader();
    private IMixinTransformer mixins;

    /**
     * Loads one given mod class instead of scanning for mods as FML does. It requires the mod id
     * to be declared in neoforge.mods.toml, makes this class Mixin's service, adds every declared
     * mixin config and steps the environment to its default phase.
     */
    public static void load(Path configDir, Class<?> modClass) throws Exception {
        Config toml = new TomlParser().parse(ModLoader.class.getResource("/META-INF/neoforge.mods.toml"));
        String modId = modClass.getAnnotation(Mod.class).value();
        if (toml.<List<Config>>get("mods").stream().noneMatch(mod -> modId.equals(mod.get("modId")))) {
            throw new IllegalStateException("undeclared mod " + modId);
        }
        System.setProperty("mixin.service", ModLoader.class.getName());
        MixinBootstrap.init();
        toml.<List<Config>>get("mixins").forEach(mixins -> Mixins.addConfiguration(mixins.get("config")));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        ModLoader service = (ModLoader) MixinService.getService();
        service.mixins = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        // The transformer is added without retransformation, so only MineColonies classes loaded
        // after this call get the mixins; the mod is constructed afterwards.
        ByteBuddyAgent.install().addTransformer(service);
        modClass.getConstructor(IEventBus.class, ModContainer.class)
                .newInstance(BusBuilder.builder().build(), new ModContainer(modId, configDir));
    }

    public byte[] transform(ClassLoader from, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
        String dotted = name.replace('/', '.');
        // Returning null tells the JVM to keep the class unchanged.
        return name.startsWith("com/minecolonies/") ? mixins.transformClassBytes(dotted, dotted, bytes) : null;
    }

    public String getName() { return "ModLoader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return loader.getResourceAsStream(name); }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, loader);
    }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }

    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }

    private record Key(String name) implements IPropertyKey {}
}
