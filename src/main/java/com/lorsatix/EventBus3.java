package com.lorsatix;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The app's own event bus. An object registers, and each of its public one-parameter methods
 * marked @Subscribe then receives every posted event of that parameter type or of a subtype, on
 * the thread its ThreadMode names. Subscribers of one event are called in falling priority.
 * Main-thread delivery goes through the handler AndroidSchedulerFactory makes, background
 * delivery through EventDispatcher on this bus's executor.
 */
public class EventBus3 {

    private static volatile EventBus3 instance;

    private final Map<Class<?>, CopyOnWriteArrayList<SubscriptionKey>> subscriptionsByType = new HashMap<>();

    private final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();

    private final Map<Class<?>, List<SubscriberMethod>> methodsByClass = new ConcurrentHashMap<>();

    private final TaskFactory mainThread = new AndroidSchedulerFactory();

    private final ResultCallback3 mainThreadDelivery;

    private final EventDispatcher backgroundDelivery;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private final Logger logger = Logger.getLogger(EventBus3.class.getSimpleName());

    public EventBus3() {
        mainThreadDelivery = mainThread.createTask(this);
        backgroundDelivery = new EventDispatcher(this);
    }

    public static EventBus3 getInstance() {
        EventBus3 bus = instance;
        if (bus == null) {
            synchronized (EventBus3.class) {
                bus = instance;
                if (bus == null) {
                    bus = new EventBus3();
                    instance = bus;
                }
            }
        }
        return bus;
    }

    /**
     * Subscribes every @Subscribe method of the object. An object without such methods, or one
     * that is already registered, is refused.
     */
    public void register(Object subscriber) {
        List<SubscriberMethod> methods = findSubscriberMethods(subscriber.getClass());
        synchronized (this) {
            for (SubscriberMethod method : methods) {
                subscribe(subscriber, method);
            }
        }
    }

    private void subscribe(Object subscriber, SubscriberMethod method) {
        Class<?> eventType = method.eventType;
        SubscriptionKey key = new SubscriptionKey(subscriber, method);
        CopyOnWriteArrayList<SubscriptionKey> subscriptions = subscriptionsByType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByType.put(eventType, subscriptions);
        } else if (subscriptions.contains(key)) {
            throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered to event " + eventType);
        }
        int position = 0;
        while (position < subscriptions.size() && subscriptions.get(position).owner.priority >= method.priority) {
            position++;
        }
        subscriptions.add(position, key);

        List<Class<?>> types = typesBySubscriber.get(subscriber);
        if (types == null) {
            types = new ArrayList<>();
            typesBySubscriber.put(subscriber, types);
        }
        types.add(eventType);
    }

    /**
     * Removes all of the object's subscriptions; events already queued for it are dropped.
     */
    public synchronized void unregister(Object subscriber) {
        List<Class<?>> types = typesBySubscriber.remove(subscriber);
        if (types == null) {
            logger.log(Level.WARNING, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            return;
        }
        for (Class<?> eventType : types) {
            List<SubscriptionKey> subscriptions = subscriptionsByType.get(eventType);
            if (subscriptions == null) {
                continue;
            }
            for (SubscriptionKey key : subscriptions) {
                if (key.target == subscriber) {
                    key.active = false;
                    subscriptions.remove(key);
                }
            }
        }
    }

    /**
     * Hands the event to the subscribers of its class, its superclasses and its interfaces.
     */
    public void post(Object event) {
        List<SubscriptionKey> targets = new ArrayList<>();
        synchronized (this) {
            for (Class<?> type : eventTypesOf(event.getClass())) {
                List<SubscriptionKey> subscriptions = subscriptionsByType.get(type);
                if (subscriptions != null) {
                    targets.addAll(subscriptions);
                }
            }
        }
        if (targets.isEmpty()) {
            logger.log(Level.FINE, "No subscribers registered for event " + event.getClass());
            return;
        }
        boolean onMainThread = mainThread.isReady();
        for (SubscriptionKey key : targets) {
            postTo(key, event, onMainThread);
        }
    }

    private void postTo(SubscriptionKey key, Object event, boolean onMainThread) {
        ThreadMode threadMode = key.owner.threadMode;
        switch (threadMode) {
            case POSTING:
                invoke(key, event);
                break;
            case MAIN:
                if (onMainThread) {
                    invoke(key, event);
                } else {
                    mainThreadDelivery.onResult(key, event);
                }
                break;
            case MAIN_ORDERED:
                mainThreadDelivery.onResult(key, event);
                break;
            case BACKGROUND:
                if (onMainThread) {
                    backgroundDelivery.onResult(key, event);
                } else {
                    invoke(key, event);
                }
                break;
            case ASYNC:
                executor.execute(() -> {
                    if (key.active) {
                        invoke(key, event);
                    }
                });
                break;
            default:
                throw new IllegalStateException("Unknown thread mode: " + threadMode);
        }
    }

    ExecutorService getExecutor() {
        return executor;
    }

    Logger getLogger() {
        return logger;
    }

    /**
     * Delivers a queued event, unless its subscriber has unregistered in the meantime.
     */
    void deliver(EventPool pending) {
        Object event = pending.data;
        SubscriptionKey key = pending.subscription;
        EventPool.recycle(pending);
        if (key.active) {
            invoke(key, event);
        }
    }

    void dispatch(EventPool pending) {
        deliver(pending);
    }

    /**
     * A subscriber's exception is logged and does not stop the other subscribers.
     */
    private void invoke(SubscriptionKey key, Object event) {
        try {
            key.owner.method.invoke(key.target, event);
        } catch (InvocationTargetException e) {
            logger.log(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + key.target.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private List<SubscriberMethod> findSubscriberMethods(Class<?> subscriberClass) {
        List<SubscriberMethod> methods = methodsByClass.get(subscriberClass);
        if (methods != null) {
            return methods;
        }
        methods = new ArrayList<>();
        // A method overridden in a subclass is taken once, from the subclass.
        Set<String> signatures = new LinkedHashSet<>();
        for (Class<?> type = subscriberClass; type != null && !isPlatformClass(type); type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null) {
                    continue;
                }
                int modifiers = method.getModifiers();
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || Modifier.isAbstract(modifiers)
                        || parameterTypes.length != 1) {
                    throw new EventBusException(type.getName() + "." + method.getName()
                            + " must be public, non-static, non-abstract and take one parameter");
                }
                if (signatures.add(method.getName() + "(" + parameterTypes[0].getName())) {
                    methods.add(new SubscriberMethod(method, parameterTypes[0],
                            subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
                }
            }
        }
        if (methods.isEmpty()) {
            throw new EventBusException("Subscriber " + subscriberClass + " and its super classes have no public methods with the @Subscribe annotation");
        }
        methodsByClass.put(subscriberClass, methods);
        return methods;
    }

    private static boolean isPlatformClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Set<Class<?>> eventTypesOf(Class<?> eventClass) {
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Class<?> type = eventClass; type != null; type = type.getSuperclass()) {
            types.add(type);
            addInterfaces(types, type.getInterfaces());
        }
        return types;
    }

    private static void addInterfaces(Set<Class<?>> types, Class<?>[] interfaces) {
        for (Class<?> type : interfaces) {
            if (types.add(type)) {
                addInterfaces(types, type.getInterfaces());
            }
        }
    }

    /**
     * Whether the object is registered and not yet unregistered.
     */
    public synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }
}
