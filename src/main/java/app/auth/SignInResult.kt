package app.auth

data class SignInResult(val account: Account?) {
    data class Account(val details: Details)

    data class Details(val value: String?)
}
