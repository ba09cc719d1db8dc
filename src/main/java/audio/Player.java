package audio;

/**
 * 所有Player的接口
 */
public interface Player {

     /**
      * 检查当前Player是否在播放状态
      * @return 状态
      */
     boolean isPlaying();

     /**
      * 设置播放资源
      * @param filePath 资源文件的绝对路径
      */
     void start(String filePath);

     /**
      * 设置播放的资源文件
      * @param url 资源文件url
      * @param saveDirectoryPath 资源文件下载路径
      */
     void startPlayUrl(String url, String saveDirectoryPath );

     /**
      * 执行停止播放操作
      */
     void stop();
}
