package app.core.bind;

public interface AdSessionHandle {
}
