insert into domain values (1);
insert into domain_service values (1, 'id,user', 1);
insert into extension values ('ClassExtension', 1, 'ext.class', 'Price', 'price', null, 1), ('EnumExtension', 2, 'ext.enum', null, null, null, 1), ('TextExtension', 3, 'ext.text', null, null, 'none', 1);
insert into enum_value values (1, 'RED', false, 2), (2, 'BLUE', true, 2);
insert into biz_identifier values (1, 1, 'biz.a', 'Release', 1), (2, 1, 'biz.b', 'Release', 2);
insert into extsion_impl values ('ClassExtImpl', 1, 1, 'APrice', null, null, null, 1), ('EnumExtImpl', 2, 2, null, 'RED', null, null, 1), ('TextExtImpl', 3, 3, null, null, null, 'a text', 1), ('TextExtImpl', 4, 99, null, null, null, 'lost', 1), ('ScriptExtImpl', 5, 1, null, null, 'return 1', null, 2);
insert into impl_method values ('ClassImplMethod', 1, 'Before', 'before', 1), ('ClassImplMethod', 2, 'After', 'after', 1), ('ClassImplMethod', 3, 'Replace', 'replace', 1), ('ClassImplMethod', 4, 'Exception', 'error', 1), ('ScriptImplMethod', 5, 'Replace', 'run', 5);
