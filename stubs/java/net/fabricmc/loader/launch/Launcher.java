// Stand-in for Fabric Loader's launcher: applies the mods' mixins, runs their main entrypoints, starts the server.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launcher {
	private static IMixinTransformer transformer;

	public static void main(String[] args) throws Throwable {
		ClassLoader sys = ClassLoader.getSystemClassLoader();
		List<String> configs = new ArrayList<>(), mains = new ArrayList<>();
		for (URL url : Collections.list(sys.getResources("fabric.mod.json"))) {
			try (Reader r = new InputStreamReader(url.openStream(), "UTF-8")) {
				JsonObject mod = new JsonParser().parse(r).getAsJsonObject(), points = mod.getAsJsonObject("entrypoints");
				// Mixin entries must be strings here; Fabric also accepts objects naming a config
				// and its environment.
				if (mod.has("mixins")) for (JsonElement e : mod.getAsJsonArray("mixins")) configs.add(e.getAsString());
				// Only main entrypoints are collected; Fabric on a dedicated server also runs
				// server entrypoints.
				if (points != null && points.has("main")) for (JsonElement e : points.getAsJsonArray("main")) mains.add(e.getAsString());
			}
		}
		synchronized (Launcher.class) {
			if (transformer == null) transformer = MixinService.start(configs);
		}
		ClassLoader game = new URLClassLoader(Collections.list(sys.getResources("")).toArray(new URL[0]), sys) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					URL url = c != null || name.startsWith("net.fabricmc.loader.launch.") ? null : findResource(name.replace('.', '/') + ".class");
					if (url == null) return c != null ? c : super.loadClass(name, resolve);
					try (InputStream in = url.openStream()) {
						byte[] b = transformer.transformClassBytes(name, name, in.readAllBytes());
						return defineClass(name, b, 0, b.length);
					} catch (IOException e) {
						throw new ClassNotFoundException(name, e);
					}
				}
			}
		};
		Thread thread = Thread.currentThread();
		ClassLoader old = thread.getContextClassLoader();
		thread.setContextClassLoader(game);
		try {
			// Each entry must be a plain class name with a no-argument constructor here; Fabric's
			// default adapter also accepts method and field references.
			for (String main : mains) call(Class.forName(main, true, game), "onInitialize");
			call(Class.forName("net.minecraft.server.MinecraftServer", true, game), "run");
		} finally {
			thread.setContextClassLoader(old);
		}
	}

	private static void call(Class<?> c, String method) throws Throwable {
		try {
			c.getMethod(method).invoke(c.getConstructor().newInstance());
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
