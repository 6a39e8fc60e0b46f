/*
 * Serves as a dependency factory for Model. getInstance returns one shared factory that the holder
 * class creates lazily, while get and createModel build a new Model on every call.
 */
package com.lorsatix;

import dagger.internal.Factory;

public final class ModelFactory3 implements Factory<Model> {

    private static final class SingletonHolder {
        private static final ModelFactory3 INSTANCE = new ModelFactory3();

        static ModelFactory3 getInstance() {
            return INSTANCE;
        }
    }

    public static ModelFactory3 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static Model createModel() {
        return new Model();
    }

    @Override
    public Model get() {
        return createModel();
    }
}
