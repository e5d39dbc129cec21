package app.cache.model2;

import app.cache.model.ServiceException;

import java.io.Serializable;

/**
 * BaseRecord
 *
 * Shared base for cache records: an error, a label and a limit.
 */
public class BaseRecord implements Serializable {

    /** Error descriptor. */
    public ServiceException config;

    /** Optional label. */
    public String alias;

    /** Limit value, 500 by default. */
    public int limit = 500;
}
