package auth

/** app.user.data.AuthRemoteDataSource under the name the dependency graph uses. */
internal typealias AuthRemoteDataSourceImpl = app.user.data.AuthRemoteDataSource
