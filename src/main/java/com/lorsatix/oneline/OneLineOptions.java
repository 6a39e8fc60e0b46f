package com.lorsatix.oneline;

/**
 * Connection options to DirectLine
 */
public final class OneLineOptions {

  /**
   * secret to connect to DirectLine
   */
  String secret;

  /**
   * the conversation token
   */
  String token;

  /**
   * the conversation id
   */
  String conversationId;

  /**
   * the directline domain
   */
  String domain;

  /**
   * Current watermark
   */
  String watermark;

  /**
   * use websocket or polling?
   */
  boolean webSocket;

  /**
   * Long poll interval
   */
  long pollingInterval;

  /**
   * Custom botagent
   */
  String botAgent;
  /** stream url **/
  String streamUrl;

  /**
   * @param secret directline secret
   * @param token directline token
   * @param conversationId directline conversationId
   * @param watermark directline watermark
   * @param domain directline domain
   * @param webSocket use webSocket
   * @param pollingInterval directline pollingInterval
   * @param streamUrl directline stream url
   */
  public OneLineOptions(
      String secret,
      String token,
      String conversationId,
      String watermark,
      String domain,
      boolean webSocket,
      long pollingInterval,
      String streamUrl,
      String botAgent
  ) {
    // Values are stored as given, and nulls are allowed. OneLineChat keeps its default domain and
    // empty watermark when those are null.
    this.secret = secret;
    this.token = token;
    this.conversationId = conversationId;
    this.watermark = watermark;
    this.domain = domain;
    this.webSocket = webSocket;
    this.pollingInterval = pollingInterval;
    this.streamUrl = streamUrl;
    this.botAgent = botAgent;

  }

  /**
   * @param conversationId directline conversationId
   * @param token directline token
   * @param domain directline domain
   */
  public OneLineOptions(
      String conversationId,
      String token,
      String domain
  ) {
    // Websocket is on and the polling interval is 1000. Secret, watermark, stream url and bot
    // agent stay null, so OneLineChat uses the token as bearer.
    this.conversationId = conversationId;
    this.token = token;
    this.domain = domain;
    this.webSocket = true;
    this.pollingInterval = 1000;
  }
}
