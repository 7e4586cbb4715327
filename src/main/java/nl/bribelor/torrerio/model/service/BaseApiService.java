/*
 * Base for API services. Extending Observable lets subclasses notify observers such as the
 * background services, and the two helpers return shared transformers that apply schedulers to
 * Completable and Single streams.
 */
package nl.bribelor.torrerio.model.service;

import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;

import app.sync.CompletableSchedulers;
import app.sync.SingleSchedulers;

import java.util.Observable;

public abstract class BaseApiService
extends Observable
{
    public CompletableTransformer _applyCompletableSchedulers()
    {
        return CompletableSchedulers.INSTANCE;
    }

    public <T> SingleTransformer<T, T> _applySingleSchedulers()
    {
        return SingleSchedulers.INSTANCE;
    }
}
