/*
 * Base for vlayout delegate sections that bind one item type into a holder class chosen by
 * reflection. onCreateViewHolder stores the context and inflater, and createItemHolder then
 * inflates the layout. createHolder walks up the subclass chain looking for a BaseViewHolder
 * subtype among each class's generic superclass arguments. It builds that holder with the inflated
 * view, falling back to a plain BaseViewHolder. onBindViewHolder passes the item at the
 * section-local position to the subclass's bindItem.
 */
package com.solrorel.app.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class GenericHolderAdapter<T, K extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<K> {

    public Context context;
    protected List<T> items;
    private int layoutRes;
    private LayoutInflater inflater;
    private LayoutHelper layoutHelper;

    /**
     * Create a new instance of the adapter.
     */
    public GenericHolderAdapter(@LayoutRes int layoutRes, LayoutHelper layoutHelper, List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        // Passing 0 leaves the field at 0, so an adapter without a layout must override
        // createItemHolder and call createDefaultHolder with its own layout id.
        if (layoutRes != 0) {
            this.layoutRes = layoutRes;
        }
        this.layoutHelper = layoutHelper;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list, which is the caller's own list when one was given, and notifies
     * only the new last position.
     */
    public void addItem(T item) {
        this.items.add(item);
        notifyItemInserted(items.size() - 1);
    }


    public List<T> getItems() {
        return items;
    }

    /**
     * NO_POSITION (-1), which a holder reports when it is not bound to a position, returns null;
     * any other out-of-range position still throws.
     */
    public T getItem(int position) {
        return position != RecyclerView.NO_POSITION ? items.get(position) : null;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // The inflater is set only here, so inflateView and createDefaultHolder must not run
        // before the first onCreateViewHolder.
        inflater = LayoutInflater.from(context);
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // items is never null after the constructor or setItems, so binding and getItemCount need
        // no null check.
        bindItem(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected K createItemHolder(ViewGroup parent, int viewType) {
        return createDefaultHolder(parent, layoutRes);
    }

    protected K createDefaultHolder(ViewGroup parent, int layoutId) {
        return createHolder(inflateView(layoutId, parent));
    }

    protected abstract void bindItem(K holder, final T item);

    protected View inflateView(@LayoutRes int layoutId, ViewGroup parent) {
        return inflater.inflate(layoutId, parent, false);
    }

    @SuppressWarnings("unchecked")
    protected K createHolder(View view) {
        Class<?> holderClass = null;
        // The walk starts at the runtime class: for MyAdapter extends GenericHolderAdapter<Foo,
        // MyHolder>, the first step yields MyHolder. An intermediate class with no matching
        // argument sends the loop on to its superclass.
        Class<?> clazz = getClass();
        while (holderClass == null && clazz != null) {
            holderClass = findHolderClass(clazz);
            clazz = clazz.getSuperclass();
        }
        // No holder class found, or any caught reflection failure, leaves holder null, and a plain
        // BaseViewHolder is used instead.
        K holder = holderClass == null ? null : instantiateHolder(holderClass, view);
        if (holder == null) {
            holder = (K) new BaseViewHolder(view);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    private K instantiateHolder(Class<?> holderClass, View view) {
        K holder = null;
        try {
            Constructor<?> constructor;
            String modifiers = Modifier.toString(holderClass.getModifiers());
            // The enclosing-instance constructor is looked up with getClass() as its first
            // parameter type, so an inner holder must be declared in the concrete adapter class
            // itself. A '$' in the binary name, together with no static modifier, is what marks a
            // holder as inner.
            if (holderClass.getName().contains("$") && !modifiers.contains("static")) {
                // Inner classes need their parent's instance to be instantiated.
                constructor = holderClass.getDeclaredConstructor(getClass(), View.class);
                holder = (K) constructor.newInstance(this, view);
            } else {
                // Top-level and static nested holders need a constructor that takes exactly one
                // View.
                constructor = holderClass.getDeclaredConstructor(View.class);
                holder = (K) constructor.newInstance(view);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return holder;
    }

    private Class findHolderClass(Class clazz) {
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // Only plain Class arguments count, so type variables and parameterized types such
                // as Holder<X> are skipped. The first BaseViewHolder subtype in declaration order
                // wins.
                if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<?>) arg;
                }
            }
        }
        return null;
    }

}
