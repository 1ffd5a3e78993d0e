package lib.page.core;

/**
 * Process-wide manager that BaseApplication2 creates at start; it holds no state yet.
 */
public class BaseAppManager {
}
