package fg.scalehelper;

/**
 * Defines members needed for communicating with the host class.
 */
public interface HostInterface {

  /**
   * All exceptions caught in the application should be passed to this method
   * so the host container class can handle it in the way is sees fit.
   *
   * @param exc The exception to be handled
   */
  public void handleException(Exception exc);

}
