// Stand-in for the device's OpenGL ES (GL10), which cannot be had here and is not rebuilt.
// It takes every call and draws nothing: calls return 0, false or null, and glGenTextures
// hands out texture names 1, 2, 3, ... so textures can be told apart.
package jp.co.renrivio.stub;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public final class GLStub {

	private GLStub() {
	}

	/** Makes a new GL10 that draws nothing. Each one numbers its textures from 1. */
	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(
				GL10.class.getClassLoader(),
				new Class<?>[] { GL10.class },
				new Handler());
	}

	private static final class Handler implements InvocationHandler {

		private int nextTexture = 1;

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) {
			String name = method.getName();
			if (method.getDeclaringClass() == Object.class) {
				if (name.equals("equals")) {
					return proxy == args[0];
				}
				if (name.equals("hashCode")) {
					return System.identityHashCode(proxy);
				}
				if (name.equals("toString")) {
					return "GLStub@" + Integer.toHexString(System.identityHashCode(proxy));
				}
			}
			if (name.equals("glGenTextures") && args != null && args.length == 3
					&& args[1] instanceof int[]) {
				int n = (Integer) args[0];
				int[] textures = (int[]) args[1];
				int offset = (Integer) args[2];
				synchronized (this) {
					for (int i = 0; i < n; i++) {
						textures[offset + i] = nextTexture++;
					}
				}
				return null;
			}
			// glGetString falls through to here and gets null, unlike a real GL10, which returns
			// the vendor, renderer, version or extensions string.
			return defaultValue(method.getReturnType());
		}

		private static Object defaultValue(Class<?> type) {
			if (!type.isPrimitive() || type == void.class) {
				return null;
			}
			if (type == boolean.class) {
				return Boolean.FALSE;
			}
			if (type == int.class) {
				return 0;
			}
			if (type == float.class) {
				return 0f;
			}
			if (type == long.class) {
				return 0L;
			}
			if (type == double.class) {
				return 0d;
			}
			if (type == short.class) {
				return (short) 0;
			}
			if (type == byte.class) {
				return (byte) 0;
			}
			return '\0';
		}
	}
}
