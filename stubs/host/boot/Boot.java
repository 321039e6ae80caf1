// The host's bootstrap, as Fabric Loader's launcher: reads the mods' fabric.mod.json, sets up the real Mixin
// through a service of its own and starts host.Host in a class loader whose game classes pass the mixin transformer.
package host.boot;

import java.io.*;
import java.net.URL;
import java.util.*;
import com.google.gson.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Boot extends ClassLoader {
	public static final List<JsonObject> MODS = new ArrayList<>();
	private static final List<String> GAME = List.of("net.minecraft.", "com.mojang.", "net.fabricmc.", "org.ladysnake.", "xyz.evveno.", "host.");
	private static final ClassLoader PARENT = Boot.class.getClassLoader();
	private static final Boot LOADER = new Boot();
	private static IMixinTransformer transformer;
	private Boot() { super(PARENT); }

	public static void main(String[] args) throws Exception {
		MixinBootstrap.init();
		for (var urls = PARENT.getResources("fabric.mod.json"); urls.hasMoreElements(); ) {
			try (var in = urls.nextElement().openStream()) {
				var mod = JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject();
				MODS.add(mod);
				if (mod.has("mixins")) mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
			}
		}
		// Always the client side, where Fabric Loader takes the side from the launch environment.
		MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
		var service = (Service) MixinService.getService();
		service.phases.accept(Phase.DEFAULT);
		transformer = service.createTransformer();
		LOADER.loadClass("host.Host").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (name.startsWith("host.boot.") || GAME.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			var loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			var bytes = transformer.transformClassBytes(name, name, bytes(name));
			if (bytes == null) throw new ClassNotFoundException(name);
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	private static byte[] bytes(String name) {
		try (var in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) {
			return null;
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
		private IConsumer<Phase> phases;
		IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

		public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
			super.wire(phase, phaseConsumer);
			phases = phaseConsumer;
		}

		public String getName() { return "ultitato host"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
		public CompatibilityLevel getMaxCompatibilityLevel() { return CompatibilityLevel.JAVA_17; }
		protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, false, LOADER); }
		public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
		public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, PARENT); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

		/**
		 * The transform flag is ignored: bytes always come unchanged from the parent loader.
		 */
		public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
			var bytes = bytes(name.replace('/', '.'));
			if (bytes == null) throw new ClassNotFoundException(name);
			var node = new ClassNode();
			new ClassReader(bytes).accept(node, flags);
			return node;
		}
	}

	public static class Properties implements IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();
		private record Key(String name) implements IPropertyKey {}
		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
		public String getPropertyString(IPropertyKey key, String fallback) { return properties.containsKey(key) ? "" + properties.get(key) : fallback; }
	}
}
