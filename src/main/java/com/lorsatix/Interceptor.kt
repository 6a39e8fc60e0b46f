package com.lorsatix

import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import okhttp3.Call
import okhttp3.Connection

/**
 * 攔截器介面，用於在請求過程中進行攔截處理。
 */
fun interface Interceptor {

  /**
   * 攔截方法，用於處理請求和響應。
   *
   * @param chain 攔截器鏈，用於處理請求和響應。
   * @return 返回攔截後的響應。
   * @throws IOException 如果在攔截過程中發生 I/O 錯誤。
   */
  @Throws(IOException::class)
  fun intercept(chain: Chain): Response

  /**
   * 攔截器鏈，提供當前請求，並可繼續處理請求。
   */
  interface Chain {
    /**
     * 獲取當前請求
     * @return 返回當前請求。
     */
    fun request(): Request

    /**
     * 繼續處理請求，並返回響應
     * @param request 要處理的請求。
     * @return 返回處理後的響應。
     * @throws IOException 如果在處理過程中發生 I/O 錯誤。
     */
    @Throws(IOException::class)
    fun proceed(request: Request): Response
    /**
     * 獲取當前連接
     * @return 返回當前連接，如果沒有則返回 null。
     */
    fun connection(): Connection?

    /**
     * 獲取當前調用
     * @return 返回當前調用。
     */
    fun call(): Call
  }
}
