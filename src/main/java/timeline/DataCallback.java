package timeline;

/**
 * Receives pages of timeline data: the page size asked for, whether to go on, each page's data,
 * the end of the range and errors.
 */
public interface DataCallback<T>
{
  int getPageSize();

  boolean isContinue();

  void onDataChanged(T data);

  void onDataComplete(long startTime, long endTime);

  void onDataError(int errorCode);
}
