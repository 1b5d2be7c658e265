/*
 * Stand-in for the device's OpenGL ES 1.0, which can't be had under Robolectric: a GL10 that
 * accepts every call, hands glGenTextures distinct ids as a new GL context does (1, 2, 3, ...),
 * and keeps a record of the calls, buffers copied as float arrays when they are handed in.
 */
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GL10StandIn implements InvocationHandler {

    /** One GL call: the method's name and its arguments. */
    public static class Call {
        public final String name;
        public final Object[] args;

        Call(String name, Object[] args) {
            this.name = name;
            this.args = args;
        }
    }

    public final List<Call> calls = new ArrayList<Call>();
    public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] { GL10.class }, this);
    private int nextTextureId = 1;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            if (method.getName().equals("equals")) return proxy == args[0];
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            return "GL10StandIn";
        }
        Object[] copy = args == null ? new Object[0] : args.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] instanceof FloatBuffer) {
                FloatBuffer buffer = ((FloatBuffer) copy[i]).duplicate();
                float[] values = new float[buffer.remaining()];
                buffer.get(values);
                copy[i] = values;
            }
        }
        if (method.getName().equals("glGenTextures")) {
            int[] textures = (int[]) args[1];
            for (int i = 0; i < (Integer) args[0]; i++) {
                textures[(Integer) args[2] + i] = nextTextureId++;
            }
        }
        calls.add(new Call(method.getName(), copy));
        Class<?> type = method.getReturnType();
        // Every int or boolean answer is 0 or false, whatever a device's context would return.
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        return null;
    }
}
