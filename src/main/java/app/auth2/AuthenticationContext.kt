package app.auth2

import app.auth3.TokenType

/**
 * 认证的context信息,包括认证状态、公开凭据和流程名
 *
 */

data class AuthenticationContext @JvmOverloads constructor(val authState:LoginState,
                                   val publicCredential: String?=null,
                                   val flowName: TokenType)
