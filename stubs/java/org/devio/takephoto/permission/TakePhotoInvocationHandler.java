package org.devio.takephoto.permission;

import org.devio.takephoto.app.TakePhoto;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in for TakePhoto 4 (org.devio.takephoto, not served): wraps a TakePhoto in a proxy that hands each call on to it.
 */
public class TakePhotoInvocationHandler implements InvocationHandler {
    private TakePhoto delegate;

    public static TakePhotoInvocationHandler of(Object listener) {
        return new TakePhotoInvocationHandler();
    }

    public Object bind(TakePhoto delegate) {
        this.delegate = delegate;
        return Proxy.newProxyInstance(TakePhoto.class.getClassLoader(), new Class[]{TakePhoto.class}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
