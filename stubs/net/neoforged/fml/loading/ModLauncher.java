// Stand-in for the loader's launcher and its Mixin service: plays the game with its classes passed through Mixin's transformer.
package net.neoforged.fml.loading;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.regex.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
public class ModLauncher extends MixinServiceAbstract implements IGlobalPropertyService, IClassProvider, IClassBytecodeProvider {
	private static final ClassLoader PARENT = ModLauncher.class.getClassLoader();
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	public static void main(String[] args) throws Exception {
		MixinBootstrap.init();
		List<String> mixinPackages = new ArrayList<>();
		for (String config : read("META-INF/neoforge.mods.toml", "config")) { Mixins.addConfiguration(config); mixinPackages.addAll(read(config, "package")); }
		IMixinTransformer transformer = ((ModLauncher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		String root = ModLauncher.class.getProtectionDomain().getCodeSource().getLocation().toString();
		ClassLoader loader = new ClassLoader(PARENT) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					URL url = PARENT.getResource(name.replace('.', '/') + ".class");
					if (findLoadedClass(name) != null || url == null || !url.toString().startsWith(root) || name.startsWith(ModLauncher.class.getName())
							|| mixinPackages.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
					try (InputStream in = url.openStream()) {
						byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
						return defineClass(name, bytes, 0, bytes.length);
					} catch (IOException e) {
						throw new ClassNotFoundException(name, e);
					}
				}
			}
		};
		Class.forName(Game.class.getName(), true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
	}
	private static List<String> read(String resource, String key) throws IOException {
		// Values are found with a regex rather than a TOML or JSON parser, so only a double-quoted
		// value after the key and an = or : is read.
		try (InputStream in = PARENT.getResourceAsStream(resource)) { return Pattern.compile("\\b" + key + "\"?\\s*[=:]\\s*\"(.*?)\"").matcher(new String(in.readAllBytes())).results().map(m -> m.group(1)).toList(); }
	}
	public String getName() { return "ModLauncher"; }
	public boolean isValid() { return true; }
	public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, PARENT); }
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
	/**
	 * The runTransformers flag is ignored, and the node is always read from the untransformed
	 * class file in the parent loader.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(PARENT.getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
		return node;
	}
	record Key(String name) implements IPropertyKey {}
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) PROPERTIES.getOrDefault(key, otherwise); }
	public String getPropertyString(IPropertyKey key, String otherwise) { return getProperty(key, otherwise); }
}
